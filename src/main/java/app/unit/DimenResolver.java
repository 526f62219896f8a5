// app.unit.DimenResolver stands for androidx.compose.ui.unit.TextUnitKt as units.DimenResolver does: sp is Int.sp (a
// TextUnit's long bits).
package app.unit;

public final class DimenResolver {
    private DimenResolver() {
    }

    public static long sp(int value) {
        return units.DimenResolver.sp(value);
    }
}
