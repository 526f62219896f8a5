/*
 * Waits one second and decrements a positive counter once; zero or negative values are left
 * untouched.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun countdownEffect(counterState: MutableState<Int>) {
    if (counterState.value > 0) {
        delay(1000)
        counterState.value = counterState.value - 1
    }
}
