/*
 * Fetches privacy settings through the authenticated API and stores them only when the response
 * reports success with non-null data. On every path, including a failed request, the loading flag
 * ends false.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.PrivacySettings

suspend fun loadPrivacySettings(privacyState: MutableState<PrivacySettings?>, isLoading: MutableState<Boolean?>) {
    val response = try {
        SessionManager.createAuthApi().getPrivacySettings()
    } catch (e: Exception) {
        isLoading.value = false
        return
    }
    try {
        if (response.success) {
            val data = response.data
            if (data != null) {
                privacyState.value = data
            }
        }
    } catch (_: Exception) {
    }
    isLoading.value = false
}
