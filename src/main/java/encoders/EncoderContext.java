// encoders.EncoderContext stands for firebase-encoders' ObjectEncoderContext; add(FieldInfo, value) adds under the
// real descriptor.
package encoders;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public interface EncoderContext extends ObjectEncoderContext {
    default ObjectEncoderContext add(FieldInfo field, Object value) throws IOException {
        return add(field.descriptor, value);
    }
}
