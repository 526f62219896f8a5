package app.ui.compose

import animation.AnimatedValue
import animation.MotionSpec
import androidx.compose.animation.core.snap
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.Flow

/** A switch thumb: what the scale jobs animate (a main and a secondary value, with the spec to use unless motion is reduced), and the presses CollectFlowJob follows. */
interface ScaleOwner {
    val animatable: AnimatedValue?
    val secondary: AnimatedValue?
    val reduceMotion: Boolean
    val spec: MotionSpec

    /** The switch's interactions (CollectFlowJob follows its presses). */
    val model: InteractionSource

    /** Whether the thumb is pressed now; a change is measured anew. */
    var pressed: Boolean

    fun invalidateMeasurement()
}

/** The interactions an interaction source emits. */
val InteractionSource.flow: Flow<Interaction> get() = interactions

object SwitchCompose {
    /** With reduced motion a scale jumps to its end. */
    @JvmField val reducedMotionSpec: MotionSpec = snap()
}
