/*
 * Posts the trimmed input text as a comment on the given moment through an authenticated API, then
 * clears the input and calls onSuccess and onDone in that order.
 */
package app.ui4

import com.belleno.app.data.model.Moment

suspend fun submitMoment(
    moment: Moment,
    content: androidx.compose.runtime.MutableState<String>,
    onSuccess: () -> Unit,
    onDone: () -> Unit,
    sending: androidx.compose.runtime.MutableState<Boolean>
) {
    try {
        val api = app.network.SessionManager.createAuthApi()
        val body = mapOf("content" to content.value.trim())
        api.commentOnMoment(moment.id, body)
        content.value = ""
        onSuccess()
        onDone()
    } catch (_: Exception) {
    }
    // Reached after success or after a swallowed exception, so the sending flag is reset either
    // way.
    sending.value = false
}
