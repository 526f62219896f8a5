// app.encoding.FieldEncoder stands for firebase-encoders' ObjectEncoder (taken raw, so encode takes the context as an Object).
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public interface FieldEncoder extends ObjectEncoder {
    @Override
    void encode(Object value, Object context) throws IOException;
}
