/*
 * Copies the audio behind a content URI into a file on the IO dispatcher, uploads it as a
 * multipart part named "file", and writes the returned url into stats. The no-file, failed-upload
 * and completed paths each set progress to false.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun resolveAudioUrl(
    context: Context,
    uri: Uri,
    progress: MutableState<Boolean>,
    stats: MutableState<String>
) {
    val file = withContext(Dispatchers.IO) {
        MainActivity.SaveMp3Coroutine(context, uri)
    }

    if (file == null) {
        progress.value = false
        return
    }

    val response = try {
        val mimeType = context.contentResolver.getType(uri)
        // Falls back to audio/mpeg when the resolver reports no type for the URI.
        val checkedMime = mimeType ?: "audio/mpeg"
        val fileName = file.name
        val mediaType = checkedMime.toMediaType()
        val body = file.asRequestBody(mediaType)
        val part = MultipartBody.Part.createFormData("file", fileName, body)
        val api = SessionManager.createAuthApi()
        api.uploadFile(part)
    } catch (e: Exception) {
        progress.value = false
        return
    }

    try {
        // If data is not a map, the cast throws and the catch leaves stats unchanged. If data is
        // null, or its url is missing or blank, an empty string is written.
        val data = response.data as Map<*, *>?
        val url = data?.get("url")?.toString()
        val finalUrl = if (url != null && !url.isBlank()) url else ""
        stats.value = finalUrl
    } catch (e: Exception) {
    }

    progress.value = false
}
