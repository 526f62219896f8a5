/*
 * Copies the bytes behind a content URI into a timestamped cache file. The extension comes from
 * the resolver's MIME type, with "jpg" when it is missing or unmapped. Returns null when no stream
 * opens or any exception occurs.
 */
package app.chat

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

suspend fun CopyAvatarTask(context: Context, uri: Uri): File? {
    return try {
        val inputStream: InputStream = context.contentResolver.openInputStream(uri) ?: return null
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(
            context.contentResolver.getType(uri)
        ) ?: "jpg"
        val file = File(context.cacheDir, "reg_avatar_${System.currentTimeMillis()}.$ext")
        // The outer use closes the resolver stream opened above.
        inputStream.use { input -> FileOutputStream(file).use { out -> input.copyTo(out) } }
        file
    } catch (e: Exception) {
        null
    }
}
