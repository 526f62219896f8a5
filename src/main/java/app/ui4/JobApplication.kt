package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.Job

/**
 * Sends the application form of JobCardContent2 for job (POST /api/jobs/{id}/apply). submitting is set while the
 * request runs; on success the form closes (formVisible false), applied turns true and the chosen option, note and
 * attachments are cleared; a refusal (already applied, own post, closed post) or a failure is shown as a toast.
 */
suspend fun submitJobApplication(
    job: Job,
    context: Context,
    submitting: MutableState<Boolean>,
    note: MutableState<String>,
    option: MutableState<String>,
    attachments: MutableState<List<Any>>,
    formVisible: MutableState<Boolean>,
    applied: MutableState<Boolean>,
) {
    submitting.value = true
    try {
        val response = SessionManager.createAuthApi().applyJob(job.id)
        if (response.success) {
            applied.value = true
            formVisible.value = false
            option.value = ""
            note.value = ""
            attachments.value = emptyList()
            Toast.makeText(context, response.message ?: "申请已投递", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, response.message ?: "申请失败", Toast.LENGTH_SHORT).show()
        }
    } catch (e: retrofit2.HttpException) {
        // The stand-in and the server answer a refusal with a 4xx status and the envelope's message.
        val message = runCatching { org.json.JSONObject(e.response()?.errorBody()?.string().orEmpty()).optString("message") }.getOrNull()
        Toast.makeText(context, message?.takeIf { it.isNotBlank() } ?: "申请失败", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        Toast.makeText(context, "申请失败", Toast.LENGTH_SHORT).show()
    } finally {
        submitting.value = false
    }
}
