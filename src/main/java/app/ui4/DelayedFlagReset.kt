/*
 * When the source flag reads false, waits 120 ms, then clears the target flag.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun delayedFlagReset(
    sourceFlag: MutableState<Boolean>,
    targetFlag: MutableState<Boolean>
) {
    if (!sourceFlag.value) {
        delay(120)
        targetFlag.value = false
    }
}
