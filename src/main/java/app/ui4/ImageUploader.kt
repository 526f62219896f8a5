/*
 * Uploads one picked image as a multipart file and, on success, appends the returned URL to
 * uploadedImages. Every failure except coroutine cancellation ends as a localized message in error
 * rather than an exception.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.ui4.copyUriToCacheFile
import app.upload.MultipartFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun uploadImage(
    context: Context,
    imageUri: Uri,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    uploadedImages: MutableState<List<String>>,
) {
    // Set before the try so the finally block clears it on every path, including cancellation.
    loading.value = true
    try {
        val file = copyUriToCacheFile(context, imageUri)
        if (file != null) {
            // When the resolver reports no type, the body is sent as image/jpeg.
            val mimeType = context.contentResolver.getType(imageUri) ?: "image/jpeg"
            val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
            val part = MultipartFactory.createPart(file.name, requestBody)
            val response = SessionManager.createAuthApi().uploadFile(part)
            if (response.success && response.data != null) {
                // A response whose data map lacks a url, or holds a blank one, still counts as a
                // failure.
                val url = (response.data as Map<*, *>).get("url")?.toString() ?: ""
                if (url.isNotBlank()) {
                    uploadedImages.value = uploadedImages.value + url
                } else {
                    error.value = context.getString(2131820900)
                }
            } else {
                error.value = response.message ?: context.getString(2131820901)
            }
        } else {
            error.value = context.getString(2131820883)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not reported to the user as an upload
        // error.
        throw e
    } catch (e: Exception) {
        error.value = context.getString(2131820902)
    } finally {
        loading.value = false
    }
}
