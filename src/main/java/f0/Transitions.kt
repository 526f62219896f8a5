@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f0

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ChangeSize
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.Fade
import androidx.compose.animation.Scale
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Kotlin names for androidx.compose.animation that the code spells obfuscated: the EnterTransitionImpl /
// ExitTransitionImpl constructors (T_2, U_2), TransitionData (g0_2), Slide (d0_2) and EnterTransition.plus (a).
typealias l_2 = AnimatedContentScope

/** TransitionData(fade, slide, changeSize, scale, hold, effectsMap); the mask's bits leave the parts unset. */
@Suppress("UNUSED_PARAMETER")
fun g0_2(fade: Any?, slide: Any?, changeSize: Any?, scale: Any?, hold: Boolean, effects: Any?, mask: Int): Any =
    TransitionData(
        if (mask and 1 != 0) null else fade as Fade?,
        if (mask and 2 != 0) null else slide as Slide?,
        if (mask and 4 != 0) null else changeSize as ChangeSize?,
        if (mask and 8 != 0) null else scale as Scale?,
        mask and 16 == 0 && hold
    )

/** Slide(slideOffset, animationSpec). */
@Suppress("UNCHECKED_CAST")
fun d0_2(slideOffset: (IntSize) -> IntOffset, animationSpec: Any): Any =
    Slide(slideOffset, animationSpec as FiniteAnimationSpec<IntOffset>)

/** The EnterTransition that holds [data], built from the public transitions of its parts. */
fun T_2(data: Any): EnterTransition {
    data as TransitionData
    var enter = EnterTransition.None
    data.fade?.let { enter += fadeIn(it.animationSpec, it.alpha) }
    data.slide?.let { enter += slideIn(it.animationSpec, it.slideOffset) }
    data.changeSize?.let { enter += expandIn(it.animationSpec, it.alignment, it.clip, it.size) }
    data.scale?.let { enter += scaleIn(it.animationSpec, it.scale, it.transformOrigin) }
    return enter
}

/** The ExitTransition that holds [data], built from the public transitions of its parts. */
fun U_2(data: Any): ExitTransition {
    data as TransitionData
    var exit = ExitTransition.None
    data.fade?.let { exit += fadeOut(it.animationSpec, it.alpha) }
    data.slide?.let { exit += slideOut(it.animationSpec, it.slideOffset) }
    data.changeSize?.let { exit += shrinkOut(it.animationSpec, it.alignment, it.clip, it.size) }
    data.scale?.let { exit += scaleOut(it.animationSpec, it.scale, it.transformOrigin) }
    return exit
}

/** EnterTransition.plus. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** ExitTransition.plus. */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other
