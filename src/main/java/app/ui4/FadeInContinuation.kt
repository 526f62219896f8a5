/*
 * Sets alphaState to 1.0 at once, suspends for 250 ms, then sets otherState to 1.0, so the second
 * change comes a quarter second later.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FadeInContinuation(
    private val alphaState: MutableState<Float>,
    private val otherState: MutableState<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alphaState.value = 1.0f
        delay(250L)
        otherState.value = 1.0f
    }
}
