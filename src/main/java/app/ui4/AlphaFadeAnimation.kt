package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** StartupLoader's second entrance animation: the alpha fades in to 1 over 450 ms, as its neighbours' tweens run. */
class AlphaFadeAnimation(private val alpha: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        alpha.animateTo(1f, tween(450))
    }
}
