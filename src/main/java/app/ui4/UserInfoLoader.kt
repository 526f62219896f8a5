/*
 * Fetches the current user's profile and publishes it to the given state only when the response
 * reports success and carries data.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.User

class UserInfoLoader(
    private val userLiveData: MutableState<User?>,
) {
    suspend fun load() {
        try {
            val u = SessionManager.createAuthApi().getProfile()
            // On failure, missing data or any exception, the state keeps its previous value.
            if (u.success && u.data != null) {
                userLiveData.value = u.data as User
            }
        } catch (e: Exception) {}
    }
}
