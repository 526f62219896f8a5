// app.measure.ContentScale stands for androidx.compose.ui.layout.ContentScale's companion (Crop).
package app.measure;

public final class ContentScale {
    private ContentScale() {
    }

    public static final androidx.compose.ui.layout.ContentScale Crop = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
}
