// encoders.FieldInfo stands for firebase-encoders' FieldDescriptor (whose constructor is private): it builds the real
// descriptor from the name and the property annotations.
package encoders;

import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class FieldInfo {
    public final FieldDescriptor descriptor;

    public FieldInfo(String name, Map properties) {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        for (Object property : properties.values()) {
            builder.withProperty((Annotation) property);
        }
        this.descriptor = builder.build();
    }
}
