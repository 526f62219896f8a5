// app.ui.compose.DimenResolver stands for androidx.compose.ui.unit.TextUnitKt as units.DimenResolver does: textSize is
// Int.sp (a TextUnit's long bits).
package app.ui.compose;

public final class DimenResolver {
    private DimenResolver() {
    }

    public static long textSize(int value) {
        return units.DimenResolver.sp(value);
    }
}
