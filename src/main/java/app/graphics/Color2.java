// app.graphics.Color2 stands for androidx.compose.ui.graphics.Color.Companion's colours, as long bits: black is Color.Black;
// withAlpha(alpha, color) is color.copy(alpha = alpha).
package app.graphics;

public final class Color2 {
    private Color2() {
    }

    public static final long black = n1.t_2.b;
    public static final long Black = n1.t_2.b;
    public static final long White = n1.t_2.d;

    public static long withAlpha(float alpha, long color) {
        return n1.t_2.c(alpha, color);
    }
}
