/*
 * Fetches the current user's profile and, when the call succeeds with data, shows it through
 * userState and passes it to SessionManager.saveUser.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.User

internal class UserProfileLoader2(private val userState: MutableState<User?>) {
    suspend fun run() {
        try {
            val response = SessionManager.createAuthApi().getProfile()
            if (response.success && response.data != null) {
                userState.value = response.data
                SessionManager.saveUser(response.data)
            }
        } catch (Exception: Exception) {
        }
    }
}
