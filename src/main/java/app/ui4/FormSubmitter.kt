package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.RegisterRequest

/**
 * Submits the checked sign-up form (VideoUploadHandler mode 0): the account is registered under the nickname, or,
 * when only the six-character invite code was given, under the code; the password is the one typed twice. Success
 * calls onDone; a refusal or failure puts its message into messageState.
 */
class FormSubmitter(
    private val codeComplete: Boolean,
    private val context: Context,
    private val onDone: () -> Unit,
    private val passwordState: MutableState<Any?>,
    private val inviteCodeState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        val nickname = (nameState.value as String).trim()
        val code = inviteCodeState.value as String
        val username = if (nickname.isEmpty() && codeComplete) code else nickname
        try {
            val response = SessionManager.getApiService().register(
                RegisterRequest(username = username, password = passwordState.value as String, nickname = username, phone = "")
            )
            if (response.success) {
                messageState.value = null
                onDone()
            } else {
                messageState.value = response.message
            }
        } catch (e: Exception) {
            messageState.value = e.message
        }
    }
}
