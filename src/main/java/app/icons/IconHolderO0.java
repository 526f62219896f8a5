/*
 * One static ImageVector field, public and mutable, null before any assignment.
 */
package app.icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolderO0 {
    public static ImageVector icon;
}
