// graphics.ColorKt stands for androidx.compose.ui.graphics.ColorKt: Color(argb) as its long bits (as n1.C_2 hands it on). colorOf is the same.
package graphics;

public final class ColorKt {
    private ColorKt() {
    }

    public static long Color(long argb) {
        return n1.C_2.d(argb);
    }

    public static long colorOf(long argb) {
        return Color(argb);
    }
}
