package settings

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.PrivacySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The privacy settings' search and verify switches (SettingsActionHandler 3-7). */
object SettingsScreen1 {
    /** Saves [name] as [enabled]; the settings the server answers replace [state]'s. */
    @JvmStatic
    fun savePrivacySetting(scope: CoroutineScope, state: MutableState<*>, name: String, enabled: Boolean) {
        @Suppress("UNCHECKED_CAST") val settings = state as MutableState<PrivacySettings>
        scope.launch {
            try {
                val response = SessionManager.createAuthApi().updatePrivacySettings(mapOf(name to enabled))
                val data = response.data
                if (response.success && data != null) settings.value = data
            } catch (_: Exception) {
            }
        }
    }
}
