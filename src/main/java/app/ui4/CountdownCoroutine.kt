/*
 * Lowers countdownState by one after a one-second delay, and does nothing when it is already zero
 * or below; each invocation performs only one step.
 */
package app.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CountdownCoroutine(
    private val countdownState: S0.d0_2<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (countdownState.value <= 0) {
            return
        }
        delay(1000L)
        countdownState.value = countdownState.value - 1
    }
}
