/*
 * Public static ImageVector slot; it stays null until some other code assigns it.
 */
package app.icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolderL6 {
    public static ImageVector icon;
}
