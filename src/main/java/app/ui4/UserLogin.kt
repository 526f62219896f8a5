package app.ui4

import app.network.SessionManager
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.LoginRequest
import com.belleno.app.data.model.User

class UserLogin(
    private val username: String,
    private val password: String,
    private val userState: MutableState<User?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>
) {
    /**
     * userState and the saved session change only on a successful response that carries a user.
     * loadingState is reset in every case; errorState is cleared first and set when the request fails.
     */
    suspend fun login() {
        errorState.value = null
        try {
            val api = SessionManager.createAuthApi()
            val response = api.login(LoginRequest(username, password))
            val data = response.data
            if (response.success) {
                if (data != null) {
                    userState.value = data.user
                    SessionManager.saveToken(data.token)
                    SessionManager.saveUser(data.user)
                }
            }
        } catch (e: Exception) {
            // A failed request leaves the current user unchanged
            errorState.value = e.message ?: e.toString()
        }
        loadingState.value = false
    }
}
