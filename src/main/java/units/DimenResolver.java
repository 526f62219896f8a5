// units.DimenResolver stands for androidx.compose.ui.unit.TextUnitKt: sp (Int.sp, a TextUnit's long bits), as b4.L3_2.b; resolve is the same.
package units;

public final class DimenResolver {
    private DimenResolver() {
    }

    public static long sp(int value) {
        return b4.L3_2.b(value);
    }

    public static long resolveSp(int value) {
        return sp(value);
    }

    public static long resolve(int value) {
        return sp(value);
    }
}
