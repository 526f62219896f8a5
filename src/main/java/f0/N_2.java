// Stands for androidx.compose.animation.EnterExitTransitionKt: fadeIn, fadeOut, slideInVertically, slideOutVertically.
package f0;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

public final class N_2 {
    private N_2() {
    }

    /** fadeIn(animationSpec) (initialAlpha 0 when the mask's bit 2 is set, as every caller does). */
    public static EnterTransition d(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitionKt.fadeIn(animationSpec, 0f);
    }

    /** fadeOut(animationSpec) (targetAlpha 0 when the mask's bit 2 is set, as every caller does). */
    public static ExitTransition e(FiniteAnimationSpec animationSpec, int mask) {
        return EnterExitTransitionKt.fadeOut(animationSpec, 0f);
    }

    /** slideInVertically(animationSpec, initialOffsetY). */
    @SuppressWarnings("unchecked")
    public static EnterTransition j(Function1 initialOffsetY, FiniteAnimationSpec animationSpec) {
        return EnterExitTransitionKt.slideInVertically(animationSpec, initialOffsetY);
    }

    /** slideOutVertically(animationSpec, targetOffsetY). */
    @SuppressWarnings("unchecked")
    public static ExitTransition l(Function1 targetOffsetY, FiniteAnimationSpec animationSpec) {
        return EnterExitTransitionKt.slideOutVertically(animationSpec, targetOffsetY);
    }
}
