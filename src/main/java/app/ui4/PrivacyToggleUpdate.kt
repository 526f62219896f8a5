/*
 * Sends one privacy setting change to the server and mirrors it in local state only after the
 * server reports success.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.PrivacySettings

internal suspend fun PrivacyToggleUpdate(
    settingName: String,
    enabled: Boolean,
    settingsState: MutableState<PrivacySettings>
) {
    // If the server call throws or is refused, local settings stay unchanged.
    try {
        if (!SessionManager.createAuthApi().updatePrivacySettings(mapOf(settingName to enabled)).success) return
    } catch (_: Exception) {
        return
    }
    try {
        // Only "showTypingStatus" and "showOnlineStatus" change local state; any other name is
        // still sent to the server but leaves the local settings as they were.
        settingsState.value = when (settingName) {
            "showTypingStatus" -> settingsState.value.copy(showTypingStatus = enabled)
            "showOnlineStatus" -> settingsState.value.copy(showOnlineStatus = enabled)
            else -> settingsState.value
        }
    } catch (_: Exception) {
    }
}
