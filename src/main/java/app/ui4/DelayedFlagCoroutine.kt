package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Sets the flag once the staggered entrance delay has passed. */
internal suspend fun delayedFlagCoroutine(entranceDelayMs: Int, enableScrollAnimation: MutableState<Boolean>) {
    // Each delay unit is 30 ms, e.g. 5 gives 150 ms.
    delay(entranceDelayMs * 30L)
    enableScrollAnimation.value = true
}
