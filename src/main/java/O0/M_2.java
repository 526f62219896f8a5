// O0.M_2 stands for androidx.compose.material3.ButtonDefaults: the field a is ContentPadding, a() is buttonColors, e outlinedButtonColors
// (containerColor, contentColor, disabledContainerColor, disabledContentColor) with their `$default` mask.
package O0;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import m3names.M3;

public final class M_2 {
    /** ButtonDefaults.ContentPadding. */
    public static final androidx.compose.foundation.layout.PaddingValues a = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

    private M_2() {
    }

    public static ButtonColors a(long container, long content, long disabledContainer, long disabledContent,
            Composer composer, int mask) {
        return M3.buttonColors(container, content, disabledContainer, disabledContent, mask, composer, 0);
    }

    public static ButtonColors e(long container, long content, Composer composer, int mask) {
        return M3.outlinedButtonColors(container, content, 0L, 0L, mask | 12, composer, 0);
    }
}
