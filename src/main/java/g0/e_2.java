// Stands for top-level functions of androidx.compose.animation.core merged into one class: tween, spring,
// infiniteRepeatable (AnimationSpecKt), rememberInfiniteTransition and animateFloat (InfiniteTransitionKt), and the
// Float VectorConverter.
package g0;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.FloatCompanionObject;

public final class e_2 {
    /** Float.VectorConverter. */
    public static final TwoWayConverter j = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private e_2() {
    }

    /** tween(durationMillis, delayMillis, easing) with the mask of the defaults (bit 2 delay 0, bit 4 FastOutSlowInEasing). */
    public static TweenSpec r(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** spring() with its default damping, stiffness and threshold. */
    public static <T> SpringSpec<T> p() {
        return AnimationSpecKt.spring(1f, 1500f, null);
    }

    /** infiniteRepeatable(animation, repeatMode) with the mask of the defaults (bit 2 repeatMode Restart). */
    public static InfiniteRepeatableSpec n(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int mask) {
        return uinames.Ui.infiniteRepeatable(animation,
                (mask & 2) != 0 || repeatMode == null ? RepeatMode.Restart : repeatMode);
    }

    /** rememberInfiniteTransition(label). */
    public static InfiniteTransition o(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /** transition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @SuppressWarnings("unchecked")
    public static State<Float> g(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, animationSpec, label, composer,
                changed, defaults);
    }

    /** transition.animateFloat with an InfiniteRepeatableSpec built as g0.F_2 (with its start offset). */
    public static State<Float> g(InfiniteTransition transition, float initialValue, float targetValue,
            F_2 animationSpec, String label, Composer composer, int changed, int defaults) {
        return g(transition, initialValue, targetValue, animationSpec.spec(), label, composer, changed, defaults);
    }
}
