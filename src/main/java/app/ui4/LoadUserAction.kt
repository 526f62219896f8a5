/*
 * Stores the fetched profile in userState when the response reports success, even when its data is
 * null. A failure or an exception leaves the previous value.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.User

suspend fun loadUser(userState: MutableState<User?>) {
    try {
        val response = SessionManager.createAuthApi().getProfile()
        if (response.success) {
            userState.value = response.data
        }
    } catch (ignored: Exception) {}
}
