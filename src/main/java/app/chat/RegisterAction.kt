/*
 * Registers an account and signs the user in on success. The token, the optional refresh token and
 * the user are persisted, the view model's user and login state are set, and the socket connects.
 * Failures turn into a user-facing error message that depends on the exception type. The loading
 * flag and the done callback are handled in finally, so each path clears loading and reports the
 * outcome.
 */
package app.chat

import app.network.SessionManager
import app.network.SocketManager
import com.belleno.app.data.model.ApiException
import com.belleno.app.data.model.RegisterRequest
import java.io.IOException

suspend fun AuthViewModel.register(
    username: String,
    password: String,
    phone: String,
    email: String,
    done: ((Boolean) -> Unit)? = null
) {
    isLoading.value = true
    setErrorMessage(null)
    // Set only after every session step succeeds; read by done in finally.
    var success = false

    try {
        val api = SessionManager.createAuthApi()
        // 用户名同时作为昵称提交
        val response = api.register(
            RegisterRequest(username, password, username, phone, email)
        )

        if (response.success && response.data != null) {
            SessionManager.saveToken(response.data.token)
            response.data.refreshToken?.let {
                SessionManager.saveRefreshToken(it)
            }
            SessionManager.saveUser(response.data.user)
            setCurrentUser(response.data.user)
            setLoggedIn(true)
            SocketManager.connect(true)

            success = true
        } else {
            // Uses the server message when present, else a generic failure text.
            val errorMsg = response.message ?: "注册失败"
            setErrorMessage(errorMsg)
            success = false
        }
    } catch (e: ApiException) {
        // Falls back to a text containing the HTTP code when no message can be parsed.
        val errorMsg = parseErrorMessage(e) ?: "注册失败（${e.code()}）"
        setErrorMessage(errorMsg)
        success = false
    } catch (e: IOException) {
        val defaultMessage = "请检查网络后重试"
        val raw = (e.message ?: "").trim()
        // 业务提示原样显示，只有底层连接错误才加上“网络错误”前缀
        val friendly = if (!raw.contains("已被注册") && !raw.contains("已存在") &&
            !raw.contains("必填") && !raw.contains("手机号") && !raw.contains("用户名") &&
            (raw.isBlank() || raw.startsWith("Unable to") || raw.startsWith("Failed to"))
        ) {
            "网络错误: ${if (raw.isNotBlank()) raw else defaultMessage}"
        } else {
            raw
        }
        setErrorMessage(friendly)
        success = false
    } catch (e: Exception) {
        // Also covers exceptions of other types, including coroutine cancellation.
        setErrorMessage("网络错误: ${e.message ?: "请检查网络后重试"}")
        success = false
    } finally {
        isLoading.value = false
        done?.invoke(success)
    }
}
