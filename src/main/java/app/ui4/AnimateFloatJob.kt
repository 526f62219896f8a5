/*
 * Suspends while animating the given Animatable to 1.0 with an underdamped spring (damping 0.65,
 * stiffness 400), returning when the animation ends.
 */
package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

class AnimateFloatJob(private val animatable: Animatable<Float, AnimationVector1D>) : suspend () -> Unit {
    override suspend fun invoke() {
        animatable.animateTo(1.0f, spring(dampingRatio = 0.65f, stiffness = 400f))
        return Unit
    }
}
