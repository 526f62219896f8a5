/*
 * Sends a report about a job's publisher, building the reason from the user's description and a
 * title line, and reports success or failure through errorMessage. The loading state blocks a
 * second submission and is cleared in every outcome. A success also closes the dialog and resets
 * the form.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.ui.readBoolean
import app.util.HashCombiner
import app.util.StringUtils
import com.belleno.app.data.model.Job
import com.belleno.app.data.model.SubmitReportRequest
import com.google.gson.JsonParser
import retrofit2.HttpException

internal suspend fun submitJobReportCoroutine(context: Context, loading: MutableState<Boolean>, job: Job, description: MutableState<String>, reasonType: MutableState<String>, images: MutableState<List<String?>>, open: MutableState<Boolean>, errorMessage: MutableState<String?>) {
    // A second call made during a submission returns without sending anything.
    if (!readBoolean(loading)) {
        loading.value = true
        // The title is cut with StringUtils.truncate(30, ...), and a null title leaves only the ID
        // part.
        val reportTitle = "【举报职位】ID:" + job.id + " 标题:" + if (job.title != null) StringUtils.truncate(30, job.title) else ""
        val userDesc = description.value
        // A blank description sends just the title line; otherwise the description, a newline and
        // the title are passed to HashCombiner.combine.
        val finalDescription = if (!StringUtils.isBlank(userDesc)) HashCombiner.combine(userDesc, "\n", reportTitle) else reportTitle
        try {
            // A null publisher throws here and is reported with the generic error below; a blank
            // reason type is sent as other, and null screenshots are dropped.
            val response = SessionManager.createAuthApi().submitReport(SubmitReportRequest(reportedUserId = job.publisher!!.id, type = if (StringUtils.isBlank(reasonType.value)) "other" else reasonType.value, reason = finalDescription, screenshots = images.value.filterNotNull()))
            errorMessage.value = response.message ?: context.getString(2131820652)
            open.value = false
            description.value = ""
            images.value = emptyList()
        } catch (e: HttpException) {
            // Priority is the error body's JSON message cut with truncate(80, ...), then the HTTP
            // status message, then the generic error string.
            var finalMessage: String? = null
            try {
                val errorBody = e.response()?.errorBody()
                if (errorBody != null) {
                    val jsonContent = JsonParser.parseString(errorBody.string()).asJsonObject
                    val msgElement = jsonContent.get("message")
                    if (msgElement != null && !msgElement.isJsonNull) {
                        val rawMsg = msgElement.asString
                        val truncated = StringUtils.truncate(80, rawMsg)
                        if (!StringUtils.isBlank(truncated)) {
                            finalMessage = truncated
                        }
                    }
                }
            } catch (_: Exception) {
                // error body is not a JSON object with a message; fall back below
            }
            if (finalMessage == null) {
                finalMessage = e.message() ?: context.getString(2131820649)
            }
            errorMessage.value = finalMessage
        } catch (e: Exception) {
            errorMessage.value = context.getString(2131820649)
        } finally {
            loading.value = false
        }
    }
}
