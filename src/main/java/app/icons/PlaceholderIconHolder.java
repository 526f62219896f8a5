// app.icons.PlaceholderIconHolder: chosen from context (an 18 dp amber icon drawn beside the red PersonRemove of the same
// lambda cache, as a group's admin mark), Icons.Filled.Star.
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class PlaceholderIconHolder {
    private PlaceholderIconHolder() {
    }

    public static ImageVector getPlaceholder() {
        return androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
