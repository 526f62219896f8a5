/*
 * Clears a non-null text state to null after two seconds.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun clearAfterDelay(textState: MutableState<String?>) {
    if (textState.value != null) {
        delay(2000L)
        textState.value = null
    }
}
