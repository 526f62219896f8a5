/*
 * Logs in with a phone number and a verification code. Success stores the session and connects the
 * socket. A NOT_REGISTERED code, whether in the response or in an HTTP error body, calls
 * setSending(true) instead of showing an error. Other failures become error messages, and
 * isLoading is reset in finally.
 */
package app.chat

import app.network.SessionManager
import app.network.SocketManager
import app.json.JsonData
import retrofit2.HttpException
import java.io.IOException

internal suspend fun AuthViewModel.verifyCodeLogin(phone: String, code: String) {
    isLoading.value = true
    setErrorMessage(null)
    // The flag is cleared before each attempt and set to true only when NOT_REGISTERED is
    // detected.
    setSending(false)

    try {
        val authApi = SessionManager.createAuthApi()
        val response = authApi.loginByCode(mapOf("phone" to phone, "code" to code))

        if (response.success && response.data != null) {
            // 已注册用户直接登录
            SessionManager.saveToken(response.data!!.token)
            response.data!!.refreshToken?.let { SessionManager.saveRefreshToken(it) }
            SessionManager.saveUser(response.data!!.user)
            setCurrentUser(response.data!!.user)
            setLoggedIn(true)
            SocketManager.connect(true)
        } else {
            // 兼容后端返回 code=NOT_REGISTERED
            if (response.code == "NOT_REGISTERED") {
                setSending(true) // 跳注册页
            } else {
                setErrorMessage(response.message ?: "登录失败")
            }
        }
    } catch (e: HttpException) {
        val responseBody = e.response()?.errorBody()?.string()
        // A missing body becomes an empty string, and any parse failure yields an empty code, so
        // both cases fall through to the error-message branch.
        val errorCode = try { JsonData(responseBody ?: "").optString("code", "") } catch (ex: Exception) { "" }

        if (errorCode == "NOT_REGISTERED") {
            // 未注册用户：跳转注册页
            setSending(true)
        } else {
            val msg = parseErrorMessage(e) ?: "登录失败"
            setErrorMessage(msg)
        }
    } catch (e: IOException) {
        val msg = e.message.orEmpty().trim()
        setErrorMessage(
            when {
                // Blank messages and those starting with Unable to or Failed to become a generic
                // retry text; any other text is shown as is.
                msg.isBlank() || msg.startsWith("Unable to") || msg.startsWith("Failed to") -> "网络错误，请重试"
                else -> msg
            }
        )
    } catch (e: Exception) {
        setErrorMessage("网络错误: ${e.message ?: "请重试"}")
    } finally {
        isLoading.value = false
    }
}
