/*
 * Sends a password change request and writes the result text to messageState. The credential sent
 * is either the verification code or the old password. On success it refreshes the saved user
 * profile, then calls onSuccess. A failed profile refresh is swallowed, so onSuccess still runs.
 * An exception from the change request becomes the message instead.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.R

suspend fun changePasswordAction(
    useVerificationCode: Boolean, context: Context, onSuccess: () -> Unit, newPasswordState: MutableState<String?>, codeState: MutableState<String?>, oldPasswordState: MutableState<String?>, messageState: MutableState<String?>
) {

    try {
        val requestBody = mutableMapOf<String, Any?>("newPassword" to newPasswordState.value)
        // Exactly one of the keys verificationCode or oldPassword is added, both chosen by
        // useVerificationCode.
        requestBody[if (useVerificationCode) "verificationCode" else "oldPassword"] = if (useVerificationCode) codeState.value else oldPasswordState.value
        val response = SessionManager.createAuthApi().changePassword(requestBody)
        messageState.value = if (response.success) context.getString(R.string.password_reset_success) else (response.message ?: context.getString(R.string.password_change_failed))
        if (!response.success) return
        try {
            val resp = SessionManager.createAuthApi().getProfile()
            if (resp.success && resp.data != null) SessionManager.saveUser(resp.data)
        } catch (ignored: Exception) { }
        onSuccess()
    } catch (e: Exception) {
        // An exception without a message leaves an empty string, not null.
        messageState.value = e.message ?: ""
    }
}
