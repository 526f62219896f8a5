/*
 * Static, publicly assignable ImageVector field; it defaults to null until written elsewhere.
 */
package app.icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolderM5 {
    public static ImageVector icon;
}
