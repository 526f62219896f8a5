/*
 * Suspends while animating the float Animatable back to 0 over a 450 ms tween.
 */
package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun ResetAnimationAction(state: Animatable<Float, AnimationVector1D>) {
    state.animateTo(0f, tween(450))
}
