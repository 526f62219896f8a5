/*
 * Defines two suspend function objects that take a CoroutineScope and ignore their continuation
 * argument. The image task copies a picked image to a cache file, uploads it as a multipart part
 * through the authenticated API and returns the url from the reply, throwing on any failure. The
 * submit task passes its captured states unchanged to realNameSubmitTask, so whatever that task
 * writes into them shows on the page that owns them.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.ui.MusicShareUi
import app.upload.MultipartFactory
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/** Uploads one picked image (named after [tag]) and answers the uploaded file's url; a failed upload throws. */
class ImageUploadTask(private val context: Context, private val uri: Uri, private val tag: String,
                      @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        // A null copy means the image could not be read, so the upload is never tried.
        val file = MusicShareUi.copyUriToCacheFile(context, uri, "jpg") ?: throw IllegalStateException("图片读取失败")
        // The media type comes from the content resolver and falls back to image/jpeg when it
        // reports none; the cache file is named jpg either way.
        val body = file.asRequestBody((context.contentResolver.getType(uri) ?: "image/jpeg").toMediaTypeOrNull())
        // The part name puts the tag before the cache file's name, e.g. tag "front" and file
        // "a.jpg" give "front_a.jpg".
        val response = SessionManager.createAuthApi().uploadFile(MultipartFactory.createFilePart("${tag}_${file.name}", body))
        // The url counts only when success is true and "url" holds a non-blank string; otherwise
        // the server's message, or a default text, becomes the exception.
        return (response.data?.get("url") as? String)?.takeIf { response.success && it.isNotBlank() }
            ?: throw IllegalStateException(response.message ?: "图片上传失败")
    }
}

/** realNameSubmitTask as SubmitValidationCallback launches it, with the continuation the launch supplies. */
class RealNameSubmitTask(private val context: Context, private val loading: MutableState<Boolean>, private val front: MutableState<Uri?>,
                         private val back: MutableState<Uri?>, private val holding: MutableState<Uri?>, private val name: MutableState<String>,
                         private val idNumber: MutableState<String>, private val success: MutableState<Boolean>, private val message: MutableState<String?>,
                         @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        realNameSubmitTask(context, loading, front, back, holding, name, idNumber, success, message)
}
