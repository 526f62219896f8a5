// F4.d_2 stands for firebase-encoders' ObjectEncoder: a is encode(value, context).
package F4;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public interface d_2 extends ObjectEncoder<Object> {
    void a(Object value, Object context);

    @Override
    default void encode(Object value, ObjectEncoderContext context) {
        a(value, context);
    }
}
