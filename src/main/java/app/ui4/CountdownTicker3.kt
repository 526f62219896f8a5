/*
 * Counts whole seconds into count until the coroutine is cancelled; when not running, it only
 * resets count to 0.
 */
package app.ui4

import app.state.MutableState
import kotlinx.coroutines.delay

private suspend fun countdownTicker3(count: MutableState<Int>, running: Boolean) {
    if (!running) {
        count.value = 0
        return
    }
    var elapsed = 0
    count.value = 0
    while (true) {
        delay(1000)
        elapsed++
        count.value = elapsed
    }
}
