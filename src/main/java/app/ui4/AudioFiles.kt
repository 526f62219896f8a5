package app.ui4

import android.content.Context
import android.net.Uri
import com.belleno.app.MainActivity
import java.io.File

/**
 * Copies the picked audio at [uri] into the app's cache as an .mp3 file for upload (resolveAudioUrl), or null when
 * it can't be read.
 */
@Suppress("FunctionName")
fun MainActivity.Companion.SaveMp3Coroutine(context: Context, uri: Uri): File? = try {
    context.contentResolver.openInputStream(uri)?.use { input ->
        File(context.cacheDir, "audio_" + System.currentTimeMillis() + ".mp3").also { file -> file.outputStream().use { input.copyTo(it) } }
    }
} catch (e: Exception) {
    null
}
