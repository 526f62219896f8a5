// app.util.ComposerScope stands for an outlined run of androidx.compose.runtime.Composer calls that close groups: each flag
// ends a node (true) or a group (false), in order.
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
}
