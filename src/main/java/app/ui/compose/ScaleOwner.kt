package app.ui.compose

import animation.AnimatedValue
import animation.MotionSpec
import androidx.compose.animation.core.snap

/** What the scale jobs animate: a main and a secondary value, with the spec to use unless motion is reduced. */
interface ScaleOwner {
    val animatable: AnimatedValue?
    val secondary: AnimatedValue?
    val reduceMotion: Boolean
    val spec: MotionSpec
}

object SwitchCompose {
    /** With reduced motion a scale jumps to its end. */
    @JvmField val reducedMotionSpec: MotionSpec = snap()
}
