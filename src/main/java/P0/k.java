// Stands for top-level members merged into one class: stringResource (androidx.compose.ui.res.StringResources_androidKt)
// and the lazily built icon fields of material-icons (b: AutoMirrored.Filled.KeyboardArrowLeft, c: ...Right).
package P0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

public final class k {
    public static ImageVector b;
    public static ImageVector c;

    private k() {
    }

    /** stringResource(id). */
    public static String n(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String o(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /**
     * childSemantics() (a later material3's, which 1.3.1 lacks): with no properties of its own it adds a semantics
     * node that merges nothing.
     */
    public static androidx.compose.ui.Modifier g(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, receiver -> kotlin.Unit.INSTANCE);
    }

    /** ProvideContentColorTextStyle: [content] drawn with the content colour [color] and [style] merged into the text style. */
    public static void c(long color, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function2 content,
            Composer composer, int changed) {
        ContentStyles.provideContentColorTextStyle(color, style, content, composer);
    }
}
