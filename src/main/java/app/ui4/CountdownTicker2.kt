/*
 * Waits one second and then lowers the countdown by one. It does nothing once the value is zero or
 * below.
 */
package app.ui4

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState

class CountdownTicker2(
    private val countdownState: MutableIntState
) {
    suspend fun tick() {
        if (countdownState.intValue > 0) {
            delay(1000)
            countdownState.intValue--
        }
    }
}
