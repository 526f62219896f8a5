/*
 * Suspends while animating the given value to 1.0 over 450 milliseconds.
 */
package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun playFadeAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    val state = animatable
    state.animateTo(1.0f, animationSpec = tween(450))
}
