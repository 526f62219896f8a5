/*
 * Uploads a picked image: copies the Uri to a cache file off the main thread, posts it through the
 * authenticated API, and appends the returned url to uploadedImages.
 */
package app.ui4

import android.net.Uri
import app.network.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

private suspend fun uploadImage(context: android.content.Context, uri: Uri, isUploading: androidx.compose.runtime.MutableState<Boolean>, uploadedImages: androidx.compose.runtime.MutableState<List<String>>) {
    // If the copy yields null, the flag is cleared and nothing is sent.
    val file = withContext(Dispatchers.IO) {
        copyUriToCacheFile(context, uri)
    } ?: return run { isUploading.value = false }

    try {
        val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
        val requestBody = file.asRequestBody(mimeType.toMediaType())
        val part = U3.a_2.b(file.name, requestBody)
        val response = SessionManager.createAuthApi().uploadFile(part)
        // A missing or blank url adds nothing to the list.
        val url = (response.data as Map<*, *>?)?.get("url")?.toString()
        if (!url.isNullOrBlank()) {
            uploadedImages.value = uploadedImages.value + url
        }
    } catch (e: Exception) {
        // Cancellation shows no toast; other failures show a short one.
        if (e !is kotlinx.coroutines.CancellationException) {
            android.widget.Toast.makeText(context, "图片上传失败", android.widget.Toast.LENGTH_SHORT).show()
        }
    }
    // Runs after success or a failure alike.
    isUploading.value = false
}
