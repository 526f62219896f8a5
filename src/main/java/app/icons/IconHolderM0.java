/*
 * Holds one publicly writable static ImageVector, which is null until other code sets it.
 */
package app.icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolderM0 {
    public static ImageVector icon;
}
