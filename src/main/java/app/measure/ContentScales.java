// app.measure.ContentScales stands for androidx.compose.ui.layout.ContentScale.Companion.
package app.measure;

import androidx.compose.ui.layout.ContentScale;

public final class ContentScales {
    private ContentScales() {
    }

    /**
     * Read once at class load from the companion's Crop, as app.measure.ContentScale.Crop is.
     */
    public static final ContentScale CROP = ContentScale.Companion.getCrop();
}
