/*
 * Waits 1,600 ms, then sets the given state to null; if the coroutine is cancelled during the
 * wait, the value stays as it is.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun ResetStateDelay(stateHolder: MutableState<Any?>) {
    delay(1_600)
    stateHolder.value = null
}
