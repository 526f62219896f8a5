/*
 * Holds a public static ImageVector reference that is null until something assigns it.
 */
package app.icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolderO6 {
    public static ImageVector icon;
}
