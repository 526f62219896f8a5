package app.ui

import android.content.Context
import android.net.Uri
import java.io.File

/** Copies the picked content into the cache folder for upload; null when it can't be read. */
fun copyUriToCache(context: Context, uri: Uri): File? =
    try { app.ui3.ComposeUtils.copyUriToCache(context, uri) } catch (_: Exception) { null }
