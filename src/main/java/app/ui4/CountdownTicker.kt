/*
 * Waits one second, then lowers a positive countdown by one; values at or below zero return
 * immediately.
 */
package app.ui4

import androidx.compose.runtime.MutableState

// ---------- 倒计时协程 ----------
private suspend fun CountdownTicker(
    countdown: MutableState<Int>
) {
    if (countdown.value <= 0) return
    kotlinx.coroutines.delay(1000)
    countdown.value = countdown.value - 1
}
