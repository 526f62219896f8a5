/*
 * Waits two seconds, then clears the given text state.
 */
package app.ui4

import androidx.compose.runtime.MutableState

/**
 * 延迟后清空该状态
 */
suspend fun ResetInputAfterDelay(inputState: MutableState<String>) {
        kotlinx.coroutines.delay(2000)
        inputState.value = ""
    }
