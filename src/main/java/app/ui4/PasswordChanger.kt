/*
 * Submits a pay-password change and, on any failure, clears the entered fields and returns the
 * flow to step 0. newPasswordState acts as a busy flag: it is set true before the request and
 * false after the try, whatever the outcome.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager

class PasswordChanger(val onSuccess: () -> Unit, val newPasswordState: MutableState<Boolean>, val messageState: MutableState<String?>, val oldPasswordState: MutableState<String>, val confirmPasswordState: MutableState<String>, val loadingState: MutableState<String>, val navigator: MutableIntState) {
    suspend fun change() {
        newPasswordState.value = true
        messageState.value = null
        try {
            // The value sent as newPassword is read from confirmPasswordState, and each request
            // also carries a fresh random id and the current timestamp.
            val response = SessionManager.createAuthApi().changePayPassword(
                    SessionManager.generateRandomId(),
                    SessionManager.currentTimestamp(),
                    mapOf("oldPassword" to oldPasswordState.value, "newPassword" to confirmPasswordState.value),
                )
            if (response.success) {
                onSuccess()
            } else {
                // A missing server message falls back to a fixed text.
                messageState.value = response.message ?: "修改失败"
                oldPasswordState.value = ""
                confirmPasswordState.value = ""
                loadingState.value = ""
                PasswordScreens.setStep(navigator, 0)
            }

        } catch (_: Exception) {
            messageState.value = "网络错误"
            oldPasswordState.value = ""
            confirmPasswordState.value = ""
            loadingState.value = ""
            PasswordScreens.setStep(navigator, 0)
        }

        newPasswordState.value = false
    }

}
