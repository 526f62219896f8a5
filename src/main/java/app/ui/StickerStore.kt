package app.ui

import android.content.Context
import java.io.File

/**
 * The custom stickers the user saved (ImagePickCallback writes each picked image as a PNG under filesDir/custom_stickers),
 * oldest first; an empty list while the folder is missing or empty.
 */
fun loadCustomStickers(context: Context): List<File> =
    File(context.filesDir, "custom_stickers").listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() } ?: emptyList()
