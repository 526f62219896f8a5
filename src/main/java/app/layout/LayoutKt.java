// app.layout.LayoutKt stands for androidx.compose.foundation.layout's PaddingKt, SpacerKt and WindowInsetsPadding_androidKt.
package app.layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutKt {
    private LayoutKt() {
    }

    /**
     * The single float pads all four sides. The call is handed on to uinames.Ui.padding as is.
     */
    public static Modifier padding(Modifier modifier, float all) {
        return uinames.Ui.padding(modifier, all);
    }

    /**
     * Unlike ColumnKt.paddingSymmetric, there is no mask here, so vertical is always used exactly
     * as given, zero included.
     */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return uinames.Ui.padding(modifier, horizontal, vertical);
    }

    /**
     * The changed flags are fixed at 0, so a caller cannot pass its own.
     */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * Pads by the status bars' window insets, so the content starts below the status bar.
     */
    public static Modifier statusBarsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
