// app.layout.ColumnKt stands for androidx.compose.foundation.layout's PaddingKt (padding), SpacerKt (Spacer) and
// WindowInsetsPadding_androidKt (statusBarsPadding).
package app.layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ColumnKt {
    private ColumnKt() {
    }

    /** Modifier.padding(all.dp) */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return uinames.Ui.padding(modifier, all);
    }

    /** Modifier.padding(horizontal.dp, vertical.dp); mask bit 2 leaves vertical at its default, 0. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return uinames.Ui.padding(modifier, horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** Spacer(modifier) */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier statusBarsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    /** ColumnScope's Modifier.weight(weight) (ColumnScopeInstance, fill on). */
    public static Modifier weight(Modifier modifier, float weight) {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    /** Spacer(modifier), under the name ItemContentLambda reads. */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
