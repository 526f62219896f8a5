/*
 * Loads privacy settings and stores them only when the response succeeds with non-null data.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.PrivacySettings

class PrivacySettingsLoader2(private val privacyState: MutableState<PrivacySettings?>, private val loadingState: MutableState<Boolean>) {
    suspend fun load() {
        try {
            val api = SessionManager.createAuthApi()
            val resp = api.getPrivacySettings()
            if (resp.success && resp.data != null) {
                privacyState.value = resp.data
            }
        } catch (_: Exception) { }
        // Runs after any caught exception as well, so the loading indicator always clears; a
        // failure leaves privacyState as it was.
        loadingState.value = false
    }
}
