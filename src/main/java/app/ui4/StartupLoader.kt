package app.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartupLoader(
    private val firstState: Any,
    private val secondState: Any,
    private val productWallState: Any,
    private val cartState: Any) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {
            p1.launch(block = AnimateFloatJob(firstState))
            p1.launch(block = AlphaFadeAnimation(secondState))
            // The first two animations start together. The other two start 300 ms later because
            // this delay suspends before they are launched.
            delay(300L)
            p1.launch(block = ResetAnimationAction(productWallState))
            p1.launch(block = PlayFadeAnimation(cartState))
        }
}
