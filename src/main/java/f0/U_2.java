// Stands for androidx.compose.animation.ExitTransition (its Companion's None).
package f0;

import androidx.compose.animation.ExitTransition;

public final class U_2 {
    public static final ExitTransition b = ExitTransition.Companion.getNone();

    private U_2() {
    }
}
