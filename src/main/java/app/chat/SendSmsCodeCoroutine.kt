package app.chat

import com.belleno.app.data.model.ApiException
import app.network.SessionManager

internal suspend fun AuthViewModel.sendSmsCodeCoroutine(phone: String) {
    // 调用 API 前清空旧错误，防止用户看到上一次的错误信息
    errorMessage.value = null
    try {
        val resp = SessionManager.createAuthApi().sendRegisterCode(mapOf("phone" to phone))
        if (!resp.success) {
            // API 返回 success=false 但无 message 时提供兜底
            errorMessage.value = resp.message ?: "发送失败"
        }
    } catch (e: ApiException) {
        // parseErrorMessage may return null, so a fixed text is used then.
        errorMessage.value = parseErrorMessage(e) ?: "发送失败"
    } catch (e: Exception) {
        // Other failures show the raw exception message.
        errorMessage.value = e.message ?: "网络错误，请重试"
    }

    }

/** The form the sign-in screens call: the view model as the first argument. */
@JvmName("sendSmsCodeFor")
internal suspend fun sendSmsCodeCoroutine(viewModel: AuthViewModel, phone: String) = viewModel.sendSmsCodeCoroutine(phone)
