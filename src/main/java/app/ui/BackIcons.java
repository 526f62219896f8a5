// app.ui.BackIcons stands for androidx.compose.material.icons' Icons.AutoMirrored.Filled.ArrowBack (a page's back button).
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A static holder for Java callers; the private constructor keeps it from being instantiated.
 */
public final class BackIcons {
    private BackIcons() {
    }

    /**
     * Calls the Kotlin extension property ArrowBack in its Java form; the auto-mirrored arrow
     * flips in right-to-left layouts.
     */
    public static ImageVector backIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
