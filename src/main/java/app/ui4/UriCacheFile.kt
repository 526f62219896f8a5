package app.ui4

import android.content.Context
import android.net.Uri
import java.io.File

/** The picked content copied into the cache folder for upload; null when it can't be read. */
fun copyUriToCacheFile(context: Context, uri: Uri): File? = app.ui.copyUriToCache(context, uri)
