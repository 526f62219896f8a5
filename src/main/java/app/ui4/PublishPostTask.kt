/*
 * Sends a post body through the authenticated API's createJob call and reports the result with a
 * toast. On success it calls onPublished and leaves publishing unchanged. A failed response or any
 * exception sets publishing back to false so that the caller can submit again.
 */
package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import java.util.LinkedHashMap

suspend fun publishPost(body: LinkedHashMap<String, Any>, context: Context, onPublished: () -> Unit, publishing: MutableState<Boolean>) {
    try {
        val response = SessionManager.createAuthApi().createJob(body)
        if (response.success) {
            Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show()
            onPublished()
        } else {
            publishing.value = false
            Toast.makeText(context, response.message ?: "发布失败", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        publishing.value = false
        // The exception text is cut to 60 characters, and a blank or missing message falls back to
        // the default network hint.
        val message = e.message?.take(60)?.takeIf { !it.isBlank() }
        Toast.makeText(context, message ?: "发布失败，请检查网络后重试", Toast.LENGTH_SHORT).show()
    }
}
