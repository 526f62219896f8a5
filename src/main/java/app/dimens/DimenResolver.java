// app.dimens.DimenResolver stands for androidx.compose.ui.unit.TextUnitKt: resolve is Int.sp (a TextUnit's long bits), as b4.L3_2.b.
package app.dimens;

public final class DimenResolver {
    private DimenResolver() {
    }

    public static long resolve(int value) {
        return b4.L3_2.b(value);
    }
}
