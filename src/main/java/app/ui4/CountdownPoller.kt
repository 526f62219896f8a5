/*
 * Counts the shared countdown down by one each second until it hits zero or verification succeeds.
 */
package app.ui4

import app.state.MutableState
import kotlinx.coroutines.delay

suspend fun pollCountdown(countdown: MutableState<Int>, verifyStatus: MutableState<String?>) {
    while (countdown.value > 0 && verifyStatus.value != "verified") {
        delay(1000L)
        countdown.value--
    }
}
