/*
 * Fetches the account's deactivation status from the auth API and writes the status and expiry
 * into Compose state, keeping the deactivating flag true while the request runs; a failed request
 * leaves earlier values unchanged.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

suspend fun DeactivationStatusLoader(isDeactivating: MutableState<Boolean>, deactivationStatus: MutableState<String>, expiresAt: MutableState<String?>) {
    isDeactivating.value = true
    try {
        val api = SessionManager.createAuthApi()
        val response = api.getDeactivationStatus()
        val data = response.data
        if (response.success && data != null) {
            deactivationStatus.value = data.status
            expiresAt.value = data.expiresAt
        }
    } catch (_: Exception) {}
    isDeactivating.value = false
}
