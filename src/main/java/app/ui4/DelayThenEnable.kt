package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayThenEnable(ticks: Int, readyState: MutableState<Boolean>) {
    // Each tick is 50 ms, so 4 ticks wait 200 ms.
    delay(50L * ticks)
    readyState.value = true
}
