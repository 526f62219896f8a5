/*
 * Loads the app configuration on the IO dispatcher and copies a non-blank contact_email entry into
 * the given state. The loading flag is cleared afterwards.
 */
package app.ui4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.SessionManager
import app.state.MutableState

/** 加载联系邮箱配置 */
internal suspend fun loadContactEmail(contactEmailState: MutableState<String?>, loadingState: MutableState<Boolean>) {
    try {
        val response = withContext(Dispatchers.IO) {
            SessionManager.createAuthApi().getAppConfig()
        }
        if (response.success && response.data != null) {
            // The payload is cast to a map; a non-map payload throws, the catch swallows it, and
            // the email state is left as it was.
            val data = response.data as Map<*, *>
            val contactEmail = data["contact_email"]?.toString()
            if (!contactEmail.isNullOrBlank()) {
                contactEmailState.value = contactEmail
            }
        }
    } catch (e: Exception) {
    }
    // Runs after success and after any caught Exception, so the loading indicator stops either
    // way.
    loadingState.value = false
}
