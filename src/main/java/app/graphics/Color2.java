// app.graphics.Color2 stands for androidx.compose.ui.graphics.Color.Companion's colours, as long bits: black is Color.Black.
package app.graphics;

public final class Color2 {
    private Color2() {
    }

    public static final long black = n1.t_2.b;
}
