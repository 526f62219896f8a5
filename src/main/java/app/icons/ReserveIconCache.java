/*
 * Holds one public static ImageVector slot, which stays null until other code assigns it.
 */
package app.icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ReserveIconCache {

    public static ImageVector cachedIcon = null;
}
