// N2.L_2 stands for outlined helpers R8 gathered from several libraries: h is kotlin's string concatenation of a
// number and a suffix; q and t are androidx.compose.runtime's Updater.set tail and the composer's end calls.
package N2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class L_2 {
    private L_2() {
    }

    public static String h(int number, String suffix) {
        return number + suffix;
    }

    // Updater.set after its check: remember the new value and apply it to the node.
    public static void q(int value, Composer composer, int key, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(key), setter);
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
}
