/*
 * Calls leaveGroup with requestCode and turns the result into a message in messageState. A
 * server-supplied message wins over the string resources. On success, onSuccess runs after the
 * message is set. An HTTP error tries to read a "message" field from the JSON error body, and any
 * other failure shows the generic error string.
 */
package app.ui4

import android.content.Context
import app.network.SessionManager
import com.belleno.app.R
import retrofit2.HttpException
import androidx.compose.runtime.MutableState

class ApiResultHandler(
    private val requestCode: Int,
    private val appContext: Context,
    private val onSuccess: () -> Unit,
    private val messageState: MutableState<String?>
) {
    suspend fun handle() {
        try {
            val response = SessionManager.createAuthApi().leaveGroup(requestCode)
            if (response.success) {
                messageState.value = response.message ?: appContext.getString(R.string.chatgroup_chat_56)
                onSuccess()
            } else {
                messageState.value = response.message ?: appContext.getString(R.string.chatgroup_chat_540)
            }
        } catch (e: HttpException) {
            // If reading or parsing the error body throws, the result is null, so the generic
            // error string below is used.
            val message = try {
                e.response()?.let { errResp ->
                    val body = errResp.errorBody()?.string().orEmpty()
                    if (body.isNotBlank()) org.json.JSONObject(body).optString("message", "").ifBlank { null } else null
                }
            } catch (_: Exception) { null }
            messageState.value = message ?: appContext.getString(R.string.chatgroup_chat_541)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            messageState.value = appContext.getString(R.string.chatgroup_chat_541)
        }
    }
}
