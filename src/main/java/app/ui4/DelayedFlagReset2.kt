/*
 * Waits three seconds only if the flag is set, then sets the result to true and clears the flag; a
 * false flag returns at once.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagReset2(
    private val flag: MutableState<Boolean>,
    private val result: MutableState<Boolean>,
) {
    suspend fun resetAfterDelay() {
        if (flag.value) {
            delay(3000L)
            result.value = true
            flag.value = false
        }
    }
}
