/*
 * Waits three seconds, then sets the shared loading state back to null.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ResetLoadingJob(private val loadingState: MutableState<Boolean?>) {
    suspend fun reset() {
        delay(3000L)
        loadingState.value = null
    }
}
