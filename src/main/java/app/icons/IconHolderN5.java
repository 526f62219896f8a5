/*
 * Shared static ImageVector slot, writable from anywhere and null until first assigned.
 */
package app.icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolderN5 {
    public static ImageVector icon;
}
