/*
 * Downloads the bytes at a URL, creates a MediaStore image entry for them under Pictures and
 * writes the bytes into it, then shows a success or failure toast on the main thread.
 * SaveImageAction runs it on Dispatchers.IO, since the download and the write block.
 */
package app.ui3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 下载图片到相册
 * 从网络下载图片并写入系统相册
 *
 * @param context Android Context
 * @param url     图片 URL
 */
suspend fun DownloadImageToGallery(
    context: android.content.Context,
    url: String
) {
    try {
        // 从网络下载
        val connection = java.net.URL(url).openConnection()
        // Timeouts are in milliseconds, 15 s to connect and 30 s per read, and an expiry throws
        // into the catch.
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        // The whole body is read into memory before any gallery entry is made, so a failed
        // download creates no entry.
        val bytes = connection.getInputStream().use { it.readBytes() }

        // Only the URL's suffix picks the type, so "a.png?x=1" falls to jpg.
        val ext = when {
            url.endsWith(".png", ignoreCase = true) -> "png"
            url.endsWith(".webp", ignoreCase = true) -> "webp"
            else -> "jpg"
        }
        val mime = when (ext) { "png" -> "image/png"; "webp" -> "image/webp"; else -> "image/jpeg" }
        // A millisecond timestamp keeps names apart between saves.
        val fileName = "belleno_${System.currentTimeMillis()}.$ext"

        val values = android.content.ContentValues().apply {
            put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(android.provider.MediaStore.MediaColumns.MIME_TYPE, mime)
            put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, "${android.os.Environment.DIRECTORY_PICTURES}/冰屿")
        }
        val uri = context.contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // A null uri or output stream throws and shows the failure toast.
        if (uri != null) {
            (context.contentResolver.openOutputStream(uri) ?: throw java.io.IOException()).use { it.write(bytes) }
        } else {
            throw java.io.IOException()
        }
        // Toasts are shown on Main, and the catch below turns any Exception from the steps above
        // into the failure toast.
        withContext(Dispatchers.Main) { SaveSuccessToast(context) }
    } catch (e: Exception) { withContext(Dispatchers.Main) { SaveFailedToast(context) } }
}
