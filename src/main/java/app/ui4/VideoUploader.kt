/*
 * Uploads the selected video and then publishes it. The file's bytes are read through the
 * ContentResolver and sent as an mp4 multipart part. The returned url is then passed, with the
 * title, description and category, to createVideo. Each outcome is reported by a Toast, and the
 * finally block clears uploadingState on every exit, including early returns and exceptions.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.util.createFilePart
import com.belleno.app.data.model.ApiResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VideoUploader(
    private val context: Context,
    private val videoUriState: MutableState<Uri?>,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val categoryState: MutableState<String>,
    private val uploadingState: MutableState<Boolean>,
    private val onSuccess: () -> Unit
) {
    suspend fun upload() {
        try {
            // The !! throws when no uri is set, and the catch turns that into a failure Toast.
            val uri = videoUriState.value!!
            val inputStream = context.contentResolver.openInputStream(uri)
            // A null stream returns early with no Toast; the whole file is held in memory before
            // it is sent.
            val bytes = inputStream?.use { it.readBytes() } ?: return
            val mediaType = "video/mp4".toMediaTypeOrNull()
            val requestBody = bytes.toRequestBody(mediaType)
            val filePart = createFilePart("video.mp4", requestBody)
            val uploadRes: ApiResponse<*> = SessionManager.createAuthApi().uploadFile(filePart)
            // A response without a url shows the server's message, and no video record is created.
            val videoUrl = (uploadRes.data as Map<*, *>?)?.get("url")?.toString()
                ?: return Toast.makeText(context, uploadRes.message ?: "上传失败", Toast.LENGTH_SHORT).show()
            val createRes: ApiResponse<*> = SessionManager.createAuthApi().createVideo(
                mapOf(
                    "title" to titleState.value,
                    "description" to descriptionState.value,
                    "videoUrl" to videoUrl,
                    "category" to categoryState.value
                )
            )
            // onSuccess runs only when the server reports success for the video record, and only
            // after the success Toast is shown.
            if (createRes.success) {
                Toast.makeText(context, "发布成功！", Toast.LENGTH_SHORT).show()
                onSuccess()
            } else {
                Toast.makeText(context, createRes.message ?: "发布失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "上传失败: ${e.message}", Toast.LENGTH_SHORT).show()
        } finally {
            uploadingState.value = false
        }
    }
}
