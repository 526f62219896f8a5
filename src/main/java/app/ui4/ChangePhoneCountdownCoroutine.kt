/*
 * Requests a code for the current phone and writes the result to message; only a successful
 * request starts the 60-second countdown.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager

internal suspend fun changePhoneCountdownCoroutine(countdown: MutableState<Int>, context: Context, message: MutableState<String?>) {
    try {
        val response = SessionManager.createAuthApi().sendVerifyCode(mapOf("type" to "changePhoneCurrent"))
        message.value = if (response.success) {
            countdown.value = 60
            context.getString(2131820614)
        } else {
            // Empty when the server gives no reason.
            response.message ?: ""
        }
    } catch (e: Exception) {
        message.value = e.message ?: ""
    }
}
