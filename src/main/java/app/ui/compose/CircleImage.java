// app.ui.compose.CircleImage stands for androidx.compose.material3.IconKt: each member is Icon(imageVector,
// contentDescription, modifier, tint) with its `$default` mask, handed on through O0.L2_2.a.
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * All six methods make the same call under different names, so a caller written against any of
 * these names draws the same thing.
 */
public final class CircleImage {
    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private CircleImage() {
    }

    /**
     * The arguments go on to O0.L2_2.a in the same order, with changed and mask included; nothing
     * is checked or defaulted here.
     */
    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        O0.L2_2.a(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    /**
     * tint arrives as a long, the JVM form of Compose's Color value class.
     */
    public static void CircleImage(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        O0.L2_2.a(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        O0.L2_2.a(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    /**
     * Matches Icon's signature exactly, like every other member here.
     */
    public static void Secondary(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        O0.L2_2.a(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void render(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        O0.L2_2.a(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    /**
     * Any change to the parameter order has to be made in all six methods.
     */
    public static void showImage(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        O0.L2_2.a(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
