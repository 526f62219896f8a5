package f0

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset

/** Stands for androidx.compose.animation.EnterExitTransitionKt: fadeIn, fadeOut, slideInVertically, slideOutVertically. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object N_2 {
    /** fadeIn(animationSpec) (initialAlpha 0 when the mask's bit 2 is set, as every caller does); a null spec is the default. */
    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<in Nothing>?, mask: Int): EnterTransition =
        if (animationSpec == null) fadeIn(initialAlpha = 0f) else fadeIn(animationSpec as FiniteAnimationSpec<Float>, 0f)

    /** fadeOut(animationSpec) (targetAlpha 0 when the mask's bit 2 is set, as every caller does); a null spec is the default. */
    @JvmStatic
    fun e(animationSpec: FiniteAnimationSpec<in Nothing>?, mask: Int): ExitTransition =
        if (animationSpec == null) fadeOut(targetAlpha = 0f) else fadeOut(animationSpec as FiniteAnimationSpec<Float>, 0f)

    /** slideInVertically(animationSpec, initialOffsetY). */
    @JvmStatic
    fun j(initialOffsetY: (Int) -> Int, animationSpec: FiniteAnimationSpec<in Nothing>): EnterTransition =
        slideInVertically(animationSpec as FiniteAnimationSpec<IntOffset>, initialOffsetY)

    /** slideOutVertically(animationSpec, targetOffsetY). */
    @JvmStatic
    fun l(targetOffsetY: (Int) -> Int, animationSpec: FiniteAnimationSpec<in Nothing>): ExitTransition =
        slideOutVertically(animationSpec as FiniteAnimationSpec<IntOffset>, targetOffsetY)
}
