/*
 * Obtains a file for the image at a content URI on the IO dispatcher, uploads it as a multipart
 * part to the auth API and stores the returned URL in state. Any failure stores an empty string.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.util.MultipartFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun UriImageUploader(
    context: Context,
    uri: Uri,
    loadingState: MutableState<Boolean>,
    resultUrl: MutableState<String>
) {
    val file = withContext(Dispatchers.IO) {
        saveJpegToGallery(context, uri)
    }
    // Without a file there is nothing to upload, so loading ends here and resultUrl keeps its
    // value.
    if (file == null) {
        loadingState.value = false
        return
    }
    try {
        // Unknown content types default to JPEG.
        val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
        val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
        val body = MultipartFactory.createFilePart(file.name, requestFile)
        val response = SessionManager.createAuthApi().uploadFile(body)
        // A missing or blank url field yields an empty string, the same result as a failed
        // request.
        resultUrl.value = response.data?.get("url")?.toString()?.takeIf { it.isNotBlank() } ?: ""
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        resultUrl.value = ""
    } finally {
        // Runs after any outcome, so loading always ends.
        loadingState.value = false
    }
}
