/*
 * Performs username and password login. A successful response stores the token, the optional
 * refresh token and the user through SessionManager, marks the view model logged in and connects
 * the socket. Failures are turned into user-facing messages by exception type, with HTTP codes and
 * IO message text inspected. The loading flag is raised before the request and cleared in finally
 * on every path.
 */
package app.chat

import app.network.SessionManager
import app.network.SocketManager
import com.belleno.app.data.model.LoginRequest
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

internal suspend fun AuthViewModel.passwordLogin(username: String, password: String) {
    setLoading(true)
    setErrorMessage(null)
    try {
        val authApi = SessionManager.createAuthApi()
        val response = authApi.login(LoginRequest(username, password))

        if (response.success && response.data != null) {
            // Credentials are stored before setLoggedIn and SocketManager.connect run.
            SessionManager.saveToken(response.data!!.token)
            response.data!!.refreshToken?.let { SessionManager.saveRefreshToken(it) }
            SessionManager.saveUser(response.data!!.user)
            setCurrentUser(response.data!!.user)
            setLoggedIn(true)
            SocketManager.connect(true)
        } else {
            setErrorMessage(response.message ?: "登录失败")
        }
    } catch (e: ConnectException) {
        setErrorMessage("无法连接服务器\n请检查：\n1. 手机和电脑在同一WiFi\n2. 后端已启动\n3. 防火墙已关闭")
    } catch (e: SocketTimeoutException) {
        setErrorMessage("连接超时，请检查网络")
    } catch (e: HttpException) {
        val errorMsg = parseErrorMessage(e)
        val finalMessage = when (e.code()) {
            // For 400 and 401, a null or blank parsed message falls back to the wrong-credentials
            // text. Other codes fall back only on null, using a text with the status, so 500 gives
            // 登录失败（HTTP 500）.
            401, 400 -> if (errorMsg != null && !errorMsg.isBlank()) errorMsg else "账号或密码错误，请重试"
            else -> errorMsg ?: "登录失败（HTTP ${e.code()}）"
        }
        setErrorMessage(finalMessage)
    } catch (e: IOException) {
        val msg = e.message.orEmpty().trim()
        // Branches are tried in order, so the Unauthorized and 401 checks win over the later text
        // matches. The fallback shows the raw text, or a check-network hint when it is blank.
        val finalMessage = when {
            msg.equals("Unauthorized", ignoreCase = true) -> "账号或密码错误，请重试"
            msg.contains("401") || msg.contains("未授权") -> "账号或密码错误，请重试"
            // Rate limiting - 使用后端返回的真实错误信息
            msg.contains("过于频繁") || msg.contains("稍后再试") || msg.contains("已被暂时封禁") || msg.contains("访问异常") -> msg
            msg.contains("已被临时限制") || msg.contains("已被临时封禁") -> msg
            msg == "用户不存在" || msg == "密码错误" -> msg
            msg.contains("用户名") || msg.contains("密码") -> msg
            // Messages starting with "HTTP " reach this branch only when no earlier text matched.
            msg.startsWith("HTTP ") -> "账号或密码错误，请重试"
            else -> "网络错误: ${msg.ifBlank { "请检查网络后重试" }}"
        }
        setErrorMessage(finalMessage)
    } catch (e: Exception) {
        setErrorMessage("网络错误: ${e.javaClass.simpleName}\n${e.message}")
    } finally {
        setLoading(false)
    }
}
