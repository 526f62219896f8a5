/*
 * Fetches the app config and sets the shopping and video flags from it; the scope argument is not
 * used.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

class LoadFeatureFlagsJob(
    private val shoppingEnabled: MutableState<Boolean>,
    private val videoEnabled: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val resp = SessionManager.createAuthApi().getAppConfig()
            if (resp.success && resp.data != null) {
                // A missing key, a null value or any value whose text is not exactly true yields
                // false.
                shoppingEnabled.value = resp.data!!["feature_shopping_enabled"]?.toString() == "true"
                videoEnabled.value = resp.data!!["feature_video_enabled"]?.toString() == "true"
            }
        } catch (_: Exception) {}
        return Unit
    }
}
