/*
 * Static ImageVector holder; the public field starts null until outside code assigns it.
 */
package app.icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolderN6 {
    public static ImageVector icon;
}
