/*
 * Sends a user report built from the dialog's states and records the outcome in resultMessage. On
 * success it closes the dialog and clears the reason and screenshots, but it keeps the category.
 * On an HTTP error it prefers the message field from the server's JSON body; on any other
 * exception it uses failureMessage.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.SubmitReportRequest
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import app.network.SessionManager
import retrofit2.HttpException

class SubmitReportAction(
    private val targetId: Int,
    private val successMessage: String,
    private val failureMessage: String,
    private val isSubmitting: MutableState<Boolean>,
    private val category: MutableState<String>,
    private val reason: MutableState<String>,
    private val screenshotUrls: MutableState<List<String>>,
    private val resultMessage: MutableState<String?>,
    private val showDialog: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This guard drops a second call while one is still in flight. The finally block always
        // clears the flag again.
        if (isSubmitting.value) return
        isSubmitting.value = true
        try {
            val response = SessionManager.createAuthApi().submitReport(
                SubmitReportRequest(
                    reportedUserId = targetId,
                    type = category.value.let { if (it.isBlank()) "other" else it },
                    reason = reason.value.takeIf { it.isNotBlank() },
                    screenshots = screenshotUrls.value,
                )
            )
            // The server's message wins over successMessage when present.
            resultMessage.value = response.message ?: successMessage
            showDialog.value = false
            reason.value = ""
            screenshotUrls.value = emptyList()
        } catch (ex: HttpException) {
            // Prefer the "message" field of the error body, cut to 80 characters
            val body = try {
                ex.response()?.errorBody()?.string()
                    ?.let { JsonParser.parseString(it).asJsonObject }
                    ?.get("message")
                    ?.takeUnless { it.isJsonNull }
                    ?.asString
            } catch (_: Exception) {
                null
            }
            // Example: a 120-character body message shows its first 80 characters. A blank or
            // missing one falls back to the HTTP status message, then to failureMessage.
            val serverMessage = body?.take(80)?.takeIf { it.isNotBlank() }
            resultMessage.value = serverMessage ?: ex.message()?.takeIf { it.isNotBlank() } ?: failureMessage
        } catch (_: Exception) {
            resultMessage.value = failureMessage
        } finally {
            isSubmitting.value = false
        }
    }
}
