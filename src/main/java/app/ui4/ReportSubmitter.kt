/*
 * Validates a report form held in Compose state, sends it through the API and writes the outcome
 * back into the same state. submitReport ignores calls while isSubmitting is set, checks the
 * description, then the category, then the attachments, and reports only the first failure through
 * errorMessage. On success it shows the server message and clears the form. HTTP errors are turned
 * into text by apiErrorMessage, and any other exception into a generic string.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.json.JsonData
import app.network.SessionManager
import com.belleno.app.R
import com.belleno.app.data.model.SubmitReportRequest
import retrofit2.HttpException

suspend fun submitReport(
    reportedUserId: Int,
    isSubmitting: MutableState<Boolean>,
    reportCategory: MutableState<Int?>,
    description: MutableState<String>,
    errorMessage: MutableState<String?>,
    attachments: MutableState<List<String>>,
    evidenceLinks: MutableState<String>,
    showSuccess: MutableState<Boolean>,
    ctx: Context
) {
    // This check runs before the flag is set, so a second call made while one is in flight returns
    // at once.
    if (isSubmitting.value) return
    val category = reportCategory.value
    if (description.value.isBlank()) { errorMessage.value = ctx.getString(R.string.report_desc_required); return }
    if (category == null) { errorMessage.value = ctx.getString(R.string.report_category_required); return }
    if (attachments.value.isEmpty()) { errorMessage.value = ctx.getString(R.string.report_attachment_required); return }
    isSubmitting.value = true
    try {
        // Blank links are dropped, so the reason is then just the description. Otherwise "abuse"
        // and "link" are joined with a newline between them.
        val links = evidenceLinks.value.takeIf { !it.isBlank() }
        val resp = SessionManager.createAuthApi().submitReport(
            SubmitReportRequest(reportedUserId, type = category.toString(), reason = listOfNotNull(description.value, links).joinToString("\n"), screenshots = attachments.value)
        )
        // errorMessage also carries the success text. The category stays selected while the text
        // fields and attachments are reset.
        errorMessage.value = resp.message ?: ctx.getString(R.string.report_submitted)
        showSuccess.value = true
        description.value = ""
        evidenceLinks.value = ""
        attachments.value = emptyList()
    } catch (e: HttpException) {
        errorMessage.value = apiErrorMessage(e, ctx)
    } catch (_: Exception) {
        errorMessage.value = ctx.getString(R.string.report_submit_failed)
    } finally {
        // Runs after success, failure or cancellation, so isSubmitting does not stay set and the
        // form is not locked.
        isSubmitting.value = false
    }
}

/**
 * Prefers the error body's message field, cut to 80 characters, then the HTTP status message, then
 * the generic failure string.
 */
private fun apiErrorMessage(e: HttpException, ctx: Context): String {
    val msg = try {
        // Reading the body or parsing the JSON may throw; any such failure turns into null and
        // falls through to the next choice.
        val json = e.response()?.errorBody()?.string()
        when {
            json.isNullOrBlank() -> null
            else -> JsonData(json).getString("message", "").takeIf { !it.isBlank() }
        }
    } catch (_: Exception) { null }
    return msg?.let { it.take(80) } ?: e.message() ?: ctx.getString(R.string.report_submit_failed)
}
