/*
 * Waits 1.6 seconds, then clears the given state to null.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedClearTask(state: MutableState<Any?>) {
    delay(1600L)
    state.value = null
}
