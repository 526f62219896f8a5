// app.util.ComposerScope stands for an outlined run of androidx.compose.runtime.Composer calls that close groups: each flag
// ends a node (true) or a group (false), in order; and for firebase-encoders' field-property helpers (as N2.L_2's o, d, v and e).
package app.util;

import androidx.compose.runtime.Composer;

public final class ComposerScope {
    private ComposerScope() {
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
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

    public static java.util.HashMap describeField(Class type, java.lang.annotation.Annotation property) {
        return N2.L_2.o(type, property);
    }

    public static java.lang.annotation.Annotation withTag(java.util.HashMap properties, int tag) {
        return N2.L_2.d(properties, tag);
    }

    public static java.util.Map seal(java.util.HashMap properties) {
        return N2.L_2.v(properties);
    }

    public static com.google.firebase.encoders.EncodingException encodingError(Object value) {
        return N2.L_2.e(value);
    }
}
