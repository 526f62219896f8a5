package app.ui

import android.content.Context
import android.net.Uri
import java.io.File

/** File helpers of the music share and publish pages. */
object MusicShareUi {
    /** musicShare: the shared music (MusicSharePage), as app.navigation2.NavRoutes calls it. */
    @JvmStatic fun MusicShareScreen(onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = app.navigation2.drawWith(composer) { MusicSharePage(onBack) }

    /** Copies the picked content into a new cache file ending in [extension]; null when it can't be read. */
    @JvmStatic fun copyUriToCacheFile(context: Context, uri: Uri, extension: String): File? = try {
        val file = File(context.cacheDir, "upload_" + System.currentTimeMillis() + "." + extension)
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    } catch (_: Exception) { null }
}
