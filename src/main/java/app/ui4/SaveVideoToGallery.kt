/*
 * Downloads a video from a URL into the shared Movies collection through MediaStore, then shows a
 * toast on success or failure. It inserts a media entry first and streams the connection's bytes
 * into it. On Android 10 and later it then clears the pending flag so the item becomes visible.
 */
package app.ui4

import java.net.URL
import kotlinx.coroutines.withContext

suspend fun saveVideoToGallery(videoUrl: String, context: android.content.Context) {
    try {
        val url = URL(videoUrl)
        val connection = url.openConnection()
        connection.connectTimeout = 30000
        connection.readTimeout = 120000

        // Only a .mov suffix, in any letter case, picks QuickTime; every other URL is saved as
        // mp4.
        val isMov = videoUrl.endsWith(".mov", ignoreCase = true)
        val extension = if (isMov) "mov" else "mp4"
        val mimeType = if (isMov) "video/quicktime" else "video/mp4"
        val fileName = "belleno_${System.currentTimeMillis()}.$extension"

        val values = android.content.ContentValues().apply {
            put(android.provider.MediaStore.Video.Media.DISPLAY_NAME, fileName)
            put(android.provider.MediaStore.Video.Media.MIME_TYPE, mimeType)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                put(android.provider.MediaStore.Video.Media.RELATIVE_PATH, android.os.Environment.DIRECTORY_MOVIES + "/Belleno")
                // A pending entry stays hidden from other apps until the flag is cleared below, so
                // a half-written file is never seen.
                put(android.provider.MediaStore.Video.Media.IS_PENDING, 1)
            }
        }

        val resolver = context.contentResolver
        // If the resolver returns no URI, the function returns without any toast.
        val uri = resolver.insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return

        try {
            resolver.openOutputStream(uri)?.use { outputStream ->
                connection.getInputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            // Removes the partial entry before rethrowing, so the outer handler shows the failure
            // toast.
            resolver.delete(uri, null, null)
            throw e
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            values.clear()
            values.put(android.provider.MediaStore.Video.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
        }

        // Toasts are shown on the main thread.
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            showVideoSavedToastEffect(context)
        }
    } catch (e: Exception) {
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            showSaveFailedToastEffect(context)
        }
    }
}
