/*
 * Draws a report form as a column slot. It reads the reason, detail, images, uploading and
 * submitting values from states the caller owns and writes the user's choices back into them.
 * Screenshots come from the launcher, but their upload into images happens elsewhere; this form
 * only reads images and uploading. 提交 builds a SubmitReportRequest from the form and sends it
 * through the auth API. The outcome closes the form and sets message, or only sets message.
 */
package app.ui4

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import app.network.SessionManager
import com.belleno.app.data.model.SubmitReportRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat settings' report form (ChatScreenLambda's card): the [reasons] (label to reason code) as a choice into
 * [reason], the detail text, screenshots picked through [imagePicker] (uploaded into [images] while [uploading]), and
 * 提交, which reports user [userId]. A sent report closes the form ([formShown]) and shows [successText] (or the
 * server's message) in [message]; a failed one shows the server's message or [failureText].
 */
class ContactCardContent(
    private val reasons: List<*>,
    private val imagePicker: ActivityResultLauncher<*>,
    private val reason: MutableState<*>,
    private val images: MutableState<*>,
    private val uploading: MutableState<*>,
    private val detail: MutableState<*>,
    private val scope: CoroutineScope,
    private val userId: Int,
    private val successText: String,
    private val failureText: String,
    private val submitting: MutableState<*>,
    private val formShown: MutableState<*>,
    private val message: MutableState<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The states arrive as MutableState<*> and are cast to MutableState<Any?> so they can be
     * written.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = drawWith(composer) {
        val reasonState = reason as MutableState<Any?>
        val detailState = detail as MutableState<Any?>
        val submittingState = submitting as MutableState<Any?>
        // images may hold a list, whose non-null entries become strings, or a single string;
        // anything else gives no pictures. For example, listOf("a", null) gives ["a"].
        val pictures = (images.value as? List<*>)?.mapNotNull { it?.toString() } ?: listOfNotNull(images.value as? String)
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(20.dp)) {
            Text("举报", fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(10.dp))
            // Each reasons entry must be a Pair of label and code, and any other type throws a
            // ClassCastException while drawing.
            reasons.forEachIndexed { index, entry ->
                val (label, code) = entry as Pair<*, *>
                // Only the first label with the picked code shows as picked.
                val picked = reasonState.value == code && reasons.indexOfFirst { (it as Pair<*, *>).second == code } == index
                // Tapping anywhere on the row picks its code.
                Row(
                    Modifier.fillMaxWidth().clickable { reasonState.value = code }.padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The dot is purple when this row is picked and grey otherwise.
                    Box(Modifier.size(14.dp).clip(CircleShape).background(if (picked) Color(0xFFA855F7) else Color(0xFFE5E7EB)))
                    Spacer(Modifier.width(8.dp))
                    Text(label.toString(), fontSize = 14.sp)
                }
            }
            // A null detail shows as an empty field.
            OutlinedTextField(
                detailState.value?.toString().orEmpty(), { detailState.value = it }, Modifier.fillMaxWidth(),
                label = { Text("补充说明") },
            )
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Opens the picker for any image MIME type; it is disabled while an upload is in
                // progress.
                TextButton(onClick = { (imagePicker as ActivityResultLauncher<String>).launch("image/*") }, enabled = uploading.value != true) {
                    Text("添加截图")
                }
                // Shows how many pictures are attached so far.
                Text("${pictures.size} 张", fontSize = 12.sp, color = Color(0xFF6B7280))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Cancel only hides the form, so the reason, detail and pictures stay for the next
                // time it opens.
                TextButton(onClick = { (formShown as MutableState<Any?>).value = false }) { Text("取消") }
                // Submitting goes up on the tap, which disables the button until the finally block
                // below.
                Button(enabled = submittingState.value != true, onClick = {
                    submittingState.value = true
                    scope.launch {
                        val messageState = message as MutableState<Any?>
                        try {
                            // type is the picked code as text, or "other" when none is picked or
                            // it is blank. The detail is trimmed, and an empty result is sent as
                            // null, so "  spam " goes as "spam". No pictures are sent as null.
                            val request = SubmitReportRequest(
                                reportedUserId = userId, type = reasonState.value?.toString()?.ifBlank { null } ?: "other",
                                reason = detailState.value?.toString()?.trim()?.ifEmpty { null },
                                screenshots = pictures.ifEmpty { null },
                            )
                            // A new auth API is created for this request.
                            val response = SessionManager.createAuthApi().submitReport(request)
                            // On success the form closes and the detail clears but the reason
                            // stays; the server's message is preferred over successText.
                            if (response.success) {
                                (formShown as MutableState<Any?>).value = false
                                detailState.value = ""
                                messageState.value = response.message ?: successText
                            } else {
                                // A refused report keeps the form open with its contents, so the
                                // user can resubmit.
                                messageState.value = response.message ?: failureText
                            }
                        } catch (e: Exception) {
                            // A thrown exception always shows failureText and ignores the
                            // exception's message.
                            messageState.value = failureText
                        } finally {
                            // Runs on every outcome, so the button is enabled again.
                            submittingState.value = false
                        }
                    }
                }) { Text("提交") }
            }
        }
    }
}
