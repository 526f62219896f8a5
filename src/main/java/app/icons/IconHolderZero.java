/*
 * Exposes one static ImageVector slot, which is empty (null) until assigned.
 */
package app.icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolderZero {
    public static ImageVector icon;
}
