// app.support.EncoderSupport stands for firebase-encoders' field-property helpers (as N2.L_2's o, d, v and e).
package app.support;

import com.google.firebase.encoders.EncodingException;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

/**
 * Each method passes its arguments to N2.L_2 and returns that result unchanged, adding no checks
 * of its own.
 */
public final class EncoderSupport {
    private EncoderSupport() {
    }

    public static HashMap annotate(Class type, Annotation property) {
        return N2.L_2.o(type, property);
    }

    /**
     * The properties map and the int tag go on in that order, and the result is returned as an
     * Annotation.
     */
    public static Annotation withIndex(HashMap properties, int tag) {
        return N2.L_2.d(properties, tag);
    }

    public static Map finish(HashMap properties) {
        return N2.L_2.v(properties);
    }

    /**
     * This returns the exception rather than throwing it, so a caller must throw the result
     * itself.
     */
    public static EncodingException unsupported(Object value) {
        return N2.L_2.e(value);
    }
}
