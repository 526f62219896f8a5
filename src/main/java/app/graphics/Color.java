// app.graphics.Color stands for androidx.compose.ui.graphics.Color's companion: Transparent, as its value bits.
package app.graphics;

public final class Color {
    private Color() {
    }

    public static final long Transparent = uinames.Ui.transparent();
}
