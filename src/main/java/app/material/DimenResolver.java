// app.material.DimenResolver stands for androidx.compose.ui.unit.TextUnitKt as units.DimenResolver does: resolve is Int.sp
// (a TextUnit's long bits).
package app.material;

public final class DimenResolver {
    private DimenResolver() {
    }

    public static long resolve(int value) {
        return units.DimenResolver.sp(value);
    }
}
