/*
 * Holds one process-wide, mutable ImageVector slot, null until assigned.
 */
package app.icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class SpareIconHolder5 {

    public static ImageVector cachedIcon;
}
