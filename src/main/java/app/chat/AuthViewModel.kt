/*
 * Holds the sign-in screen's state as Compose mutable state, seeded from SessionManager when the
 * ViewModel is built. Login and SMS requests are checked on the calling thread and then handed to
 * coroutines on viewModelScope. Logout first unregisters push in the background whenever a token
 * exists, then either clears the local session at once or launches the server path. authFlow turns
 * later changes of the logged-in flag into navigation events. A socket listener is registered at
 * construction and released in onCleared.
 */
package app.chat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.network.SessionManager
import app.network.SocketManager
import app.push.unregisterPush
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ui.PhoneValidator
import app.ui4.ActionDispatcher3
import com.belleno.app.data.model.ApiException
import com.belleno.app.data.model.User
import app.json.JsonData
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow
import app.events.AuthEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

class AuthViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = "AuthViewModel"

    /**
     * Exposed as a raw MutableState, so callers can write .value directly or go through
     * setLoading; both change the same state.
     */
    @JvmField val isLoading = mutableStateOf(false)
    fun setLoading(value: Boolean) { isLoading.value = value }

    @JvmField val errorMessage = mutableStateOf<String?>(null)
    fun setErrorMessage(value: String?) { errorMessage.value = value }

    @JvmField val isSending = mutableStateOf(false)
    fun setSending(value: Boolean) { isSending.value = value }

    /**
     * True only when both a token and a stored user exist, so a token without a cached user starts
     * logged out. After construction the flag changes only through setLoggedIn and is not re-read
     * from SessionManager.
     */
    private val _isLoggedIn = mutableStateOf(
        SessionManager.getToken() != null && SessionManager.getUser() != null
    )
    fun isLoggedIn(): Boolean = _isLoggedIn.value
    fun setLoggedIn(value: Boolean) { _isLoggedIn.value = value }

    /**
     * A snapshot taken once at construction, which is why getCurrentPhone falls back to
     * SessionManager when this is null.
     */
    private val _currentUser = mutableStateOf(SessionManager.getUser())
    val currentUser: User?
        get() = _currentUser.value
    fun setCurrentUser(value: User?) { _currentUser.value = value }

    // Info message for display
    var infoMessage by mutableStateOf<String?>(null)

    // 强制退出监听器引用，用于在 onCleared() 中清理
    private val _forceLogoutListener = SocketManager.on("force_logout", ActionDispatcher3(
        11, this))

    /**
     * The value kept from SocketManager.on is nullable, so nothing is invoked when registration
     * gave null.
     */
    override fun onCleared() {
        // 清理 socket 事件监听器
        _forceLogoutListener?.invoke()
    }

    /**
     * 密码登录
     */
    fun login(username: String, password: String) {
        // Blank input returns silently: no errorMessage is set and no coroutine starts, unlike the
        // phone check in sendSmsCode.
        if (username.isBlank() || password.isBlank()) {
            return
        }
        viewModelScope.launch { passwordLogin(username, password) }
    }

    /**
     * 短信登录：发验证码
     */
    fun sendSmsCode(phone: String, onResult: ((Boolean) -> Unit)?) {
        // An invalid phone is reported both through errorMessage and by calling onResult(false)
        // synchronously, before any coroutine exists.
        if (!PhoneValidator.isValid(phone)) {
            setErrorMessage("手机号格式不正确")
            onResult?.invoke(false)
            return
        }

        viewModelScope.launch {
            sendSmsCodeWithCallbackCoroutine(phone, onResult)
        }
    }

    /**
     * 退出登录
     * skipServerLogout=true 时：直接清除本地会话
     */
    fun logout(skipServerLogout: Boolean = false, onComplete: () -> Unit = {}) {
        // Push unregistration runs in its own IO scope, so clearing this ViewModel does not cancel
        // it; it runs for both logout paths whenever a token is present.
        if (SessionManager.getToken() != null) {
            CoroutineScope(Dispatchers.IO).launch { unregisterPush() }
        }

        // 跳过服务端退出，直接清除本地会话
        if (skipServerLogout) {
            // The session is cleared before the socket disconnects and the flags reset;
            // setLoggedIn(false) makes authFlow emit LoggedOut when the flag was true, and
            // onComplete runs last.
            SessionManager.clearSession()
            SocketManager.disconnect()
            setCurrentUser(null)
            setLoggedIn(false)
            onComplete()
            return
        }

        // The server path passes onComplete on to startSyncJob instead of calling it here.
        viewModelScope.launch {
            startSyncJob(onComplete)
        }
    }

    /**
     * Any HttpException that is not an ApiException yields null.
     */
    fun parseErrorMessage(e: HttpException): String? = (e as? ApiException)?.parseErrorMessage()

    /**
     * 从 ApiException 中解析错误信息
     */
    fun ApiException.parseErrorMessage(): String? {
        // Every failure while reading or parsing the body becomes null, so null means there is no
        // usable server message.
        return try {
            val body = errorResponse?.body?.string() ?: ""
            if (body.isBlank()) null
            else {
                val json = JsonData(body)
                // For example, a body of {"message":"x"} gives "x", while {"code":1} or an empty
                // message gives null.
                val msg = json.getString("message", "")
                if (msg.isBlank()) null else msg
            }
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * What MainScreen navigates on: each change of the signed-in state after the first reading,
     * LoggedIn or LoggedOut.
     */
    val authFlow: Flow<AuthEvent> = snapshotFlow { _isLoggedIn.value }
        .drop(1)
        .map { loggedIn -> if (loggedIn) AuthEvent.LoggedIn else AuthEvent.LoggedOut }

    /** The signed-in user's phone (the account that names the stores), or null. */
    fun getCurrentPhone(): String? = currentUser?.phone ?: SessionManager.getUser()?.phone

    fun clearError() { setErrorMessage(null) }

    /**
     * After the server has taken the account's deactivation: ends the session here (without a
     * server logout when [skipServerLogout]) and then runs [onComplete].
     */
    fun deactivateAccount(onComplete: () -> Unit, skipServerLogout: Boolean) {
        // Delegates to logout, so the push unregistration and both session-clearing paths apply
        // here as well.
        logout(skipServerLogout, onComplete)
    }
}
