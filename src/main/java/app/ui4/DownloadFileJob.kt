/*
 * Downloads a file on Dispatchers.IO through FilePreviewDownloader, which gets the progress state.
 * It then stores the file, clears the downloading flag and hands the file to FilePreview to open.
 * If an Exception is thrown, a failure message goes into statusState instead.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.FilePreview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadFileJob(
    context: Context,
    url: String,
    mimeType: String,
    downloadProgress: MutableState<Any?>,
    downloadedFile: MutableState<Any?>,
    isDownloading: MutableState<Any?>,
    fileName: String,
    statusState: MutableState<Any?>,
) {
    try {
        val file = withContext(Dispatchers.IO, FilePreviewDownloader(context, url, mimeType, downloadProgress, null) as suspend kotlinx.coroutines.CoroutineScope.() -> java.io.File)
        downloadedFile.value = file
        isDownloading.value = false
        // An exception thrown while opening is caught by the same handler, so statusState shows
        // the download-failure text even though downloadedFile already holds the saved file.
        FilePreview.openFileWithSystem(fileName, context, statusState, file)
    } catch (e: Exception) {
        statusState.value = "下载失败: ${e.message}"
        isDownloading.value = false
    }
}
