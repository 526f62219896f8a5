// app.icons.VideoIcon stands for androidx.compose.material.icons.Icons.Filled.VideoLibrary (chosen from context: the discover grid's video card).
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class VideoIcon {
    private VideoIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.VideoLibraryKt.getVideoLibrary(Icons.Filled.INSTANCE);
    }
}
