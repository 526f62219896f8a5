// Stands for androidx.compose.animation.EnterTransition (its Companion's None).
package f0;

import androidx.compose.animation.EnterTransition;

public final class T_2 {
    public static final EnterTransition b = EnterTransition.Companion.getNone();

    private T_2() {
    }
}
