/*
 * Loads the signed-in user's profile and stores it only when the response succeeds and carries
 * data; any exception leaves the state as it was.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.User

internal class UserLoader(
    private val userState: MutableState<User?>
) {
    suspend operator fun invoke() {
        try {
            val response = SessionManager.createAuthApi().getProfile()
            if (response.success && response.data != null) {
                userState.value = response.data as User
            }
        } catch (_: Exception) {}
    }
}
