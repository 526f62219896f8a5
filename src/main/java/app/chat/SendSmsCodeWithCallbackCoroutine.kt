/*
 * Requests a login SMS code, writes any error text to errorMessage and calls the optional callback
 * once on every outcome, true only on success.
 */
package app.chat

import com.belleno.app.data.model.ApiException
import app.network.SessionManager
import java.io.IOException

internal suspend fun AuthViewModel.sendSmsCodeWithCallbackCoroutine(
    phone: String,
    onResult: ((Boolean) -> Unit)?
) {
    errorMessage.value = null
    try {
        val resp = SessionManager.createAuthApi().sendLoginCode(mapOf("phone" to phone))

        if (resp.success) {
            onResult?.invoke(true)
        } else {
            // API 返回 success=false 但无 message 时，给出通用错误文案，避免 UI 无反馈
            val message = resp.message
            errorMessage.value = message ?: "发送失败"
            onResult?.invoke(false)
        }
    } catch (e: ApiException) {
        errorMessage.value = parseErrorMessage(e) ?: "发送失败"
        onResult?.invoke(false)
    } catch (e: IOException) {
        // IOException 直接展示 message，为空时使用通用文案
        val raw = (e.message ?: "").trim()
        // Both non-blank branches yield raw, so "HTTP 500" is shown as is and only a blank message
        // falls back to the generic text.
        val isGeneric = raw.isBlank() || raw.startsWith("HTTP ")
        errorMessage.value = when {
            !isGeneric -> raw
            raw.isNotBlank() -> raw
            else -> "网络错误，请重试"
        }
        onResult?.invoke(false)
    } catch (e: Exception) {
        errorMessage.value = e.message ?: "网络错误，请重试"
        onResult?.invoke(false)
    }
}
