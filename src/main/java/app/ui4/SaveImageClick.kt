package app.ui4

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * The download card's save button (ReportCard): downloads [imageUrl] into Downloads as "[title].[fileType]", moving
 * [progress] from 0 to 1 while [isDownloading]; [saved] once written, or [errorMessage] says why it failed.
 */
class SaveImageClick(
    private val saved: MutableState<Boolean>,
    private val fileType: String,
    private val context: Context,
    private val errorMessage: MutableState<String?>,
    private val imageUrl: String,
    private val scope: CoroutineScope,
    private val isDownloading: MutableState<Boolean>,
    private val title: String,
    private val progress: MutableState<Float>,
) : () -> Unit {
    override fun invoke() {
        isDownloading.value = true
        progress.value = 0f
        errorMessage.value = null
        scope.launch {
            try {
                withContext(Dispatchers.IO) { download("$title.${fileType.lowercase()}") }
                saved.value = true
            } catch (e: Exception) {
                errorMessage.value = "下载失败：" + (e.message ?: e.javaClass.simpleName)
            } finally {
                isDownloading.value = false
            }
        }
    }

    private suspend fun download(fileName: String) {
        val conn = URL(imageUrl).openConnection().apply { connectTimeout = 10000; readTimeout = 10000 }
        val total = conn.contentLengthLong
        val resolver = context.contentResolver
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }) ?: throw IllegalStateException("无法创建文件")
        } else null
        val out = if (uri != null) resolver.openOutputStream(uri) else File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName).outputStream()
        try {
            conn.getInputStream().use { input ->
                (out ?: throw IllegalStateException("无法写入文件")).use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        if (total > 0) withContext(Dispatchers.Main) { progress.value = done.toFloat() / total }
                    }
                }
            }
        } catch (e: Exception) {
            if (uri != null) resolver.delete(uri, null, null)
            throw e
        }
        withContext(Dispatchers.Main) { progress.value = 1f }
    }
}
