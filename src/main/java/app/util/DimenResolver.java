// app.util.DimenResolver stands for androidx.compose.ui.unit.TextUnitKt as units.DimenResolver does: sp (Int.sp, a
// TextUnit's long bits).
package app.util;

public final class DimenResolver {
    private DimenResolver() {
    }

    public static long sp(int value) {
        return units.DimenResolver.sp(value);
    }
}
