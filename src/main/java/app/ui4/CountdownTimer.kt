/*
 * Counts a shared Compose state down by one each second until it reaches zero.
 */
package app.ui4

import androidx.compose.runtime.MutableState

class CountdownTimer(private val countdown: MutableState<Int>) {
    suspend fun run() {
        // The state is re-read on every pass, so outside edits take effect; 3 takes about three
        // seconds, and 0 or less returns at once.
        while (countdown.value > 0) {
            kotlinx.coroutines.delay(1000)
            countdown.value--
        }
    }
}
