/*
 * Calls collectCar for targetId and flips flagState only when the server reports success. All
 * exceptions are ignored.
 */
package app.ui4

import app.ui.ActionStates
import app.network.SessionManager
import androidx.compose.runtime.MutableState

class ToggleFlagAction(
    private val targetId: Int,
    private val flagState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun toggle() {
        try {
            val response = SessionManager.createAuthApi().collectCar(targetId)
            if (response.success) flagState.value = !flagState.value
        } catch (_: Exception) {
            // 静默失败
        } finally {
            // The loading flag is cleared whether the call succeeded, failed or threw.
            ActionStates.setLoading(loadingState, false)
        }
    }
}
