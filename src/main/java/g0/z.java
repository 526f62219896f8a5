// Stands for androidx.compose.animation.core.EasingKt: FastOutSlowInEasing, LinearOutSlowInEasing, LinearEasing.
package g0;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * Holds the three easing curves as static fields, each read once from EasingKt's getter when the
 * class is first loaded.
 */
public final class z {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing b = EasingKt.getLinearOutSlowInEasing();
    public static final Easing c = EasingKt.getLinearEasing();

    private z() {
    }
}
