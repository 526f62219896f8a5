/*
 * Downloads an image from a URL and stores it as a JPEG in the shared image collection, reporting
 * success or failure on the main thread. The bitmap is decoded straight from the connection
 * stream. A MediaStore row is then inserted and filled by compressing the bitmap at quality 95,
 * and on Android Q and later the row is released from pending. An exception at any step, including
 * one rethrown after a failed write, ends in showSaveFailure.
 */
package app.ui4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveImageToGalleryCoroutine(
    private val appContext: android.content.Context,
    private val imageUrl: String,
) {
    /**
     * The network and disk calls block, and only the result messages switch to Main, so the
     * caller's dispatcher runs everything else.
     */
    suspend fun run() {
        try {
            val url = java.net.URL(imageUrl)
            val conn = url.openConnection()
            // Both timeouts are 10 seconds; hitting either one throws into the outer catch.
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            // decodeStream gives null for data it cannot decode, and run then returns at once,
            // with no row created and no message shown.
            val bitmap = conn.getInputStream().use { android.graphics.BitmapFactory.decodeStream(it) }
                ?: return

            // The millisecond timestamp gives distinct names to saves made at different moments.
            val filename = "belleno_${System.currentTimeMillis()}.jpg"
            val values = android.content.ContentValues().apply {
                put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // From Android Q the file goes into Pictures/Belleno and stays pending until the
                // bytes are written.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, android.os.Environment.DIRECTORY_PICTURES + "/Belleno")
                    put(android.provider.MediaStore.Images.Media.IS_PENDING, 1)
                }
            }
            val uri = appContext.contentResolver.insert(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
            if (uri != null) {
                try {
                    // written is null when no stream opened and false when compress reported
                    // failure; only true counts as success.
                    val written = appContext.contentResolver.openOutputStream(uri)?.use { os ->
                        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, os)
                    }
                    if (written != true) throw java.io.IOException("Image not written")
                } catch (e: Exception) {
                    // The half-made row is removed before the error is rethrown, so the outer
                    // catch still reports failure.
                    appContext.contentResolver.delete(uri, null, null)
                    throw e
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    // Clearing values first makes the update change only IS_PENDING, which lets
                    // other apps see the finished image.
                    values.clear()
                    values.put(android.provider.MediaStore.Images.Media.IS_PENDING, 0)
                    appContext.contentResolver.update(uri, values, null, null)
                }
            } else {
                throw java.io.IOException("Media entry not created")
            }
            withContext(Dispatchers.Main) { showSaveSuccess(appContext) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { showSaveFailure(appContext) }
        }
    }
}
