/*
 * Prepares a picked file on the IO dispatcher, where images are compressed and other kinds are
 * copied to cache, then sends it as a media message. For the "file" kind, the display name is read
 * from the resolver. A null file ends the call silently.
 */
package app.chat

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 处理所选文件（图片压缩、其它复制到缓存）后发送媒体消息。 */
suspend fun ChatViewModel.uploadChatMedia(
    context: Context,
    uri: Uri,
    conversationId: String,
    messageType: Int,
    mediaKind: String
) {
    try {
        val file = withContext(Dispatchers.IO) { CompressImageTask(context, uri, mediaKind) }
        if (file == null) return
        var displayName: String? = null
        if (mediaKind == "file") {
            try {
                context.contentResolver.query(uri, null, null, null, null)?.use { c ->
                    val idx = c.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                    // A failed query or a missing column leaves displayName null.
                    if (idx >= 0 && c.moveToFirst()) displayName = c.getString(idx)
                }
            } catch (_: Exception) { }
        }
        // The display name is passed as the mediaUrl argument.
        sendMediaMessage(context, conversationId, messageType, file, mediaKind, mediaUrl = displayName)
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops; other errors are only printed.
        if (e is CancellationException) throw e
        e.printStackTrace()
    }
}
