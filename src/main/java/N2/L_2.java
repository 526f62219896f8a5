// N2.L_2 stands for outlined helpers R8 gathered from several libraries: a is BiasAlignment.Horizontal's rounding; h is kotlin's string concatenation of a
// number and a suffix; q and t are androidx.compose.runtime's Updater.set tail and the composer's end calls;
// o, d, v and e are firebase-encoders' field-property helpers: o puts a property annotation under its type in a new map,
// d makes the tag property of a nested field, v seals a property map, e is the error for a value with no encoder.
package N2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import com.google.firebase.encoders.EncodingException;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class L_2 {
    private L_2() {
    }

    public static String h(int number, String suffix) {
        return number + suffix;
    }

    // Updater.set after its check: remember the new value and apply it to the node.
    public static void q(int value, Composer composer, int key, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(value), setter);
    }

    // Three closing calls in a row: true ends a node, false a replace group.
    public static void t(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public static HashMap o(Class type, Annotation property) {
        HashMap properties = new HashMap();
        properties.put(type, property);
        return properties;
    }

    public static Annotation d(HashMap properties, int tag) {
        return new app.icons.ArgumentWrapper(tag);
    }

    public static Map v(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static EncodingException e(Object value) {
        return new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    /**
     * BiasAlignment.Horizontal's align tail: the offset in a free space whose half is [center], for a [bias] from -1
     * (start) to 1 (end) turned by the layout direction's [sign] (1 left to right, -1 right to left).
     */
    public static int a(int sign, float bias, float center) {
        return Math.round(center * (1f + sign * bias));
    }

    /** A StringBuilder starting with [text]. */
    public static StringBuilder l(String text) {
        return new StringBuilder(text);
    }
}
