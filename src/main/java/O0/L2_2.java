// O0.L2_2 stands for androidx.compose.material3.IconKt: a is Icon(ImageVector or Painter, contentDescription,
// modifier, tint) with its `$default` mask, b the same without defaults.
package O0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import m3names.M3;

/**
 * Static forwarders to the m3names icon helpers; Java picks the overload of a by the icon's static
 * type, ImageVector or Painter.
 */
public final class L2_2 {
    private L2_2() {
    }

    public static void a(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        M3.iconVector(icon, contentDescription, modifier, tint, mask, composer, 0);
    }

    public static void a(Painter icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        M3.iconPainter(icon, contentDescription, modifier, tint, mask, composer, 0);
    }

    public static void b(Painter icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed) {
        // Passes mask 0, so every argument given is used and none falls back to a default; the
        // changed flags become 0.
        M3.iconPainter(icon, contentDescription, modifier, tint, 0, composer, 0);
    }
}
