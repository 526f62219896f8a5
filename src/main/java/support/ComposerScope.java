// support.ComposerScope stands for firebase-encoders' field-property helpers (as N2.L_2's o, d, v and e):
// propertyMap, tagged, sealProperties/copyProperties and unsupportedValue.
package support;

import com.google.firebase.encoders.EncodingException;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public final class ComposerScope {
    private ComposerScope() {
    }

    public static HashMap propertyMap(Class type, Annotation property) {
        return N2.L_2.o(type, property);
    }

    public static Annotation tagged(HashMap properties, int tag) {
        return N2.L_2.d(properties, tag);
    }

    public static Map sealProperties(HashMap properties) {
        return N2.L_2.v(properties);
    }

    public static Map copyProperties(HashMap properties) {
        return N2.L_2.v(properties);
    }

    public static EncodingException unsupportedValue(Object value) {
        return N2.L_2.e(value);
    }
}
