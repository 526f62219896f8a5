/*
 * Requests an OAuth authorization code for clientId, redirectUri and state, then opens redirectUri
 * with code and state appended as query parameters and calls onSuccess. Failures are reported
 * through messageState instead.
 */
package app.ui4

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.network.SessionManager

internal class OAuthAuthorizeTask(
    private val clientId: String,
    private val redirectUri: String,
    private val state: String,
    private val context: Context,
    private val onSuccess: () -> Unit,
    private val messageState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            val response = SessionManager.createAuthApi().authorizeOAuth(
                mapOf(
                    "client_id" to clientId,
                    "redirect_uri" to redirectUri,
                    "state" to state,
                ),
            )
            // A failed or empty response shows the server message, or the fallback text if there
            // is none.
            if (!response.success || response.data == null) {
                messageState.value = response.message ?: "授权失败，请重试"
                return
            }
            val code = response.data.code
            val uri = Uri.parse(redirectUri)
                .buildUpon()
                .appendQueryParameter("code", code)
                .appendQueryParameter("state", state)
                .build()
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            onSuccess()
        } catch (error: Exception) {
            // Exception text is cut to 60 characters.
            messageState.value = error.message?.take(60) ?: "授权失败，请重试"
        } finally {
            // Runs on every path, including the early return above.
            loadingState.value = false
        }
    }
}
