/*
 * Uploads an avatar for profile editing. The URI is copied to cache, sent as multipart field
 * "file" through the authenticated API on the IO dispatcher, and the server's "url" entry is
 * returned as a string. The profile itself is not updated here.
 */
package app.chat

import android.content.Context
import android.net.Uri
import app.network.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** 修改资料用：上传所选头像，成功时返回服务器上的 path。 */
suspend fun ChatViewModel.uploadAvatarForProfile(context: Context, uri: Uri): String? {
    val file = CopyAvatarTask(context, uri) ?: return null
    return try {
        val part = file.asRequestBody("image/*".toMediaTypeOrNull()).let { body ->
            MultipartBody.Part.createFormData("file", file.name, body)
        }
        val uploadResponse = withContext(Dispatchers.IO) {
            SessionManager.createAuthApi().uploadFile(part)
        }
        // Null when the call fails, data is missing or has no "url" key; exceptions also map to
        // null.
        if (uploadResponse.success && uploadResponse.data != null) uploadResponse.data["url"]?.toString() else null
    } catch (e: Exception) {
        null
    }
}
