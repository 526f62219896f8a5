// app.ui.graphics.ColorValue stands for androidx.compose.ui.graphics.Color's companion: DEFAULT is Black, a filled
// material icon's fill, as its value bits.
package app.ui.graphics;

public final class ColorValue {
    private ColorValue() {
    }

    public static final long DEFAULT = uinames.Ui.black();
}
