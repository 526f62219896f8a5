/*
 * Publishes a music post from params and reports the outcome with a toast. On success it clears
 * the publishing flag, calls startLoading with the content, image and upload states, then calls
 * onSuccess. On failure it shows the server's message cut to 80 characters when that message is
 * not blank, otherwise fixed fallback text.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.ui.MusicShareUi.startLoading
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

suspend fun publishPostAction(
    params: MutableMap<String, Any?>,
    context: Context, onSuccess: () -> Unit, publishingState: MutableState<Boolean>, scope: CoroutineScope, contentState: MutableState<String?>, imagesState: MutableState<MutableList<Uri>?>, uploadState: MutableState<String?>
) {
    try {
        val response = SessionManager.createAuthApi().publishMusic(params)
        if (response.success) {
            publishingState.value = false
            startLoading(contentState, scope, imagesState, uploadState)
            Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show()
            onSuccess()
        } else {
            // A blank or missing message falls back to the fixed text, and the toast stays up
            // longer than on success.
            val msg = response.message?.take(80)?.takeIf { it.isNotBlank() }
            Toast.makeText(context, msg ?: "发布失败", Toast.LENGTH_LONG).show()
        }
    } catch (e: HttpException) {
        // For an HTTP error, the message field of the JSON error body is read. A body that is
        // unreadable, not an object, or holds a JSON null yields null instead of throwing.
        val msg = try {
            e.response()?.errorBody()?.let {
                JsonParser.parseString(it.string()).asJsonObject.get("message")?.takeIf { !it.isJsonNull }?.asString
            }
        } catch (ignored: Exception) { null }
        // Fallback order: the body message, then the exception's message(), then text carrying the
        // status code.
        Toast.makeText(context, msg?.take(80)?.takeIf { it.isNotBlank() } ?: e.message() ?: "发布失败（${e.code()}）", Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        // Any other exception shows its own message, or fixed text when it has none.
        val msg = e.message?.take(80)?.takeIf { it.isNotBlank() }
        Toast.makeText(context, msg ?: "发布失败，请检查网络", Toast.LENGTH_LONG).show()
    }
    // Clears the publishing flag on every path, including failures, after the toast is shown.
    publishingState.value = false
}
