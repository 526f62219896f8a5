/*
 * Starts four entrance animations in child coroutines of the given scope: two at once, and the
 * other two after a 300 ms pause.
 */
package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartupLoader(
    private val firstState: Animatable<Float, AnimationVector1D>,
    private val secondState: Animatable<Float, AnimationVector1D>,
    private val productWallState: Animatable<Float, AnimationVector1D>,
    private val cartState: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {
            p1.launch { AnimateFloatJob(firstState)() }
            p1.launch(block = AlphaFadeAnimation(secondState))
            // Only this block waits. The two jobs launched above keep running during the delay, so
            // the later pair starts 300 ms after the first pair starts, not after it finishes.
            delay(300L)
            p1.launch { ResetAnimationAction(productWallState) }
            p1.launch { playFadeAnimation(cartState) }
        }
}
