/*
 * Asks the server to send a change-password verification code and reports the outcome through two
 * Compose states: a started countdown and a message line.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope

/** PhoneVerifyAction kind 1: sends the change-password SMS code to the signed-in user's phone, as changePhoneCountdownCoroutine does for the phone change. */
@Suppress("UNCHECKED_CAST")
internal class ChangePasswordCodeSender(
    private val context: Context,
    private val countdown: MutableState<*>,
    private val message: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // An exception from the request leaves the countdown unchanged and puts its message,
            // or an empty string when it has none, into the message state.
            val response = SessionManager.createAuthApi().sendVerifyCode(mapOf("type" to "changePassword"))
            // Only success starts the 60 countdown. On failure the message takes the server's
            // text, or an empty string when that is null; on success it takes a string resource.
            if (response.success) (countdown as MutableState<Int>).value = 60
            (message as MutableState<String?>).value = if (response.success) context.getString(2131820614) else response.message ?: ""
        } catch (e: Exception) {
            (message as MutableState<String?>).value = e.message ?: ""
        }
    }
}
