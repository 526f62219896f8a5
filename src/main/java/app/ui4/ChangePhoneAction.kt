/*
 * Submits a phone number change through the auth API and reports the outcome in errorState, which
 * carries the success text as well as failure text. On success it refetches the profile, stores it
 * in SessionManager and userState, then calls onSuccess; a failed profile fetch is swallowed so
 * onSuccess still runs.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope

class ChangePhoneAction(private val context: Context, private val onSuccess: () -> Unit, private val phoneState: MutableState<String>, private val passwordState: MutableState<String>, private val codeState: MutableState<String>, private val errorState: MutableState<String?>, private val userState: MutableState<User?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try { val body = mutableMapOf<String, Any?>("newPhone" to phoneState.value, "password" to passwordState.value)
        // The code is sent only when it is exactly six characters long; any other length,
        // including empty, leaves the key out of the request body.
        if (codeState.value.length == 6) { body["verificationCodeForNew"] = codeState.value }
        val response = SessionManager.createAuthApi().changePhone(body)
        // raw string resource ids: success message, fallback failure message
        errorState.value = if (response.success) context.getString(2131821038) else (response.message ?: context.getString(2131821030))
        if (response.success) {
        try { val userResponse = SessionManager.createAuthApi().getProfile()
        if (userResponse.success && userResponse.data != null) {
        SessionManager.saveUser(userResponse.data)
        userState.value = userResponse.data }
        } catch (e: Exception) { }
        onSuccess()
        }
        } catch (e: Exception) { errorState.value = e.message ?: "" }
    }
}
