/*
 * Uploads the selected images one at a time, adds the returned addresses to the payload, then
 * submits the post through createCar and reports the outcome with a toast. The loading flag is
 * cleared in every case, failures included.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.ui.copyUriToCache
import app.upload.MultipartFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun publishPost(
    context: Context,
    payload: LinkedHashMap<String, Any>,
    onDone: () -> Unit,
    imageUris: MutableState<List<Uri>>,
    loadingState: MutableState<Boolean>,
) {
    try {
        val uploadedUrls = mutableListOf<String>()
        for (uri in imageUris.value) {
            // Images that cannot be copied to the cache are skipped, and the MIME type falls back
            // to image/jpeg when the resolver reports none.
            val file = copyUriToCache(context, uri) ?: continue
            val mime = context.contentResolver.getType(uri) ?: "image/jpeg"
            val requestBody = file.asRequestBody(mime.toMediaTypeOrNull())
            val part = MultipartFactory.createFilePart(file.name, requestBody)
            try {
                val resp = SessionManager.createAuthApi().uploadFile(part)
                // The address is read from a url key of map-shaped data; any other shape or a
                // blank value adds nothing.
                val url = (resp.data as? Map<*, *>)?.get("url")?.toString()
                if (!url.isNullOrBlank()) uploadedUrls.add(url)
            } catch (e: Exception) {
                // 单张图片上传失败时跳过
            }
        }
        // With no successful upload the images key stays unset, and the post is still sent without
        // images.
        if (uploadedUrls.isNotEmpty()) payload["images"] = uploadedUrls

        // The payload is the caller's map, changed in place by the line above.
        val resp = SessionManager.createAuthApi().createCar(payload as Map<String, Any>)
        if (resp.success) {
            Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show()
            onDone()
        } else {
            Toast.makeText(context, resp.message ?: "发布失败", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // Any exception from createCar or from the steps before it ends here, and onDone is not
        // called.
        Toast.makeText(context, "发布失败，请检查网络后重试", Toast.LENGTH_SHORT).show()
    } finally {
        loadingState.value = false
    }
}
