/*
 * Holds one public static ImageVector field, cachedIcon, and no methods.
 */
package app.icons;

public abstract class SpareIcons {

    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

}
