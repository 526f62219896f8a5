/*
 * Keeps a single public static ImageVector, which stays null until some caller sets it.
 */
package app.icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolderO5 {
    public static ImageVector icon;
}
