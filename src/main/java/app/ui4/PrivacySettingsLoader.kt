/*
 * Loads privacy settings into privacyState only when the response succeeds with non-null data,
 * then clears loadingState unless something other than an Exception is thrown.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.PrivacySettings

private suspend fun privacySettingsLoader(
    privacyState: MutableState<PrivacySettings?>,
    loadingState: MutableState<Boolean>
) {
    try {
        val resp = SessionManager.createAuthApi().getPrivacySettings()
        if (resp.success && resp.data != null) privacyState.value = resp.data
    } catch (_: Exception) {}
    loadingState.value = false
}
