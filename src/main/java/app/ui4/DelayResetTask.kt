/*
 * Waits 1800 ms, then clears loadingState; cancellation during the wait leaves it set.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayResetTask(
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        delay(1800)
        loadingState.value = false
    }
}
