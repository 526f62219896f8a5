package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * PhoneVerifyAction kind 3: sends the SMS code to the new phone typed in [phoneState] (ChangePhoneAction sends it back
 * as verificationCodeForNew); the 60 s wait in [countdown] starts only when sending succeeded.
 */
@Suppress("UNCHECKED_CAST")
internal class SendPhoneCodeTask(
    private val phoneState: MutableState<*>,
    private val countdown: MutableState<*>,
    private val message: MutableState<*>,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = SessionManager.createAuthApi().sendVerifyCode(mapOf("phone" to phoneState.value as String, "type" to "changePhoneNew"))
            if (response.success) (countdown as MutableState<Int>).value = 60
            (message as MutableState<String?>).value = if (response.success) context.getString(2131820614) else response.message ?: ""
        } catch (e: Exception) {
            (message as MutableState<String?>).value = e.message ?: ""
        }
    }
}
