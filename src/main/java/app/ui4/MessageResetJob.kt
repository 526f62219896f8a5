/*
 * Shows a message for three seconds with the error flag cleared, then removes it.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetMessage(
    msg: String,
    msgState: MutableState<String?>,
    errorState: MutableState<Boolean>
) {
    msgState.value = msg
    errorState.value = false
    delay(3000L)
    msgState.value = null
}
