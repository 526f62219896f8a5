/*
 * Uploads an image from a Uri on the IO dispatcher and saves the returned pair through
 * CoverPreview.requestAsync. On success it publishes the pair's first value to urlLive and
 * CoverCache.coverUrl, and its second value to messageLive and CoverCache.coverKey. Upload or save
 * failures write a message to completeLive instead.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.cache.CoverCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun coverUploadTask(
    loadingLive: MutableState<Boolean>,
    context: Context,
    uri: Uri,
    urlLive: MutableState<Any?>,
    messageLive: MutableState<Any?>,
    completeLive: MutableState<Any?>
) {
    CoverPreview.setToggle(loadingLive, true)
    val result = try {
        withContext(
            Dispatchers.IO,
            UploadFileCoroutine(true, uri, context, null)
        ) as Pair<String, String>
    } catch (e: Throwable) {
        completeLive.value = "上传失败：" + e.message
        null
    }
    if (result != null) {
        var success = false
        try {
            success = CoverPreview.requestAsync(result.first, result.second)
        } catch (e: Throwable) {
            // a failed save counts as unsuccessful
        }
        if (success) {
            urlLive.value = result.first
            messageLive.value = result.second
            CoverCache.coverUrl = result.first
            CoverCache.coverKey = result.second
        } else {
            completeLive.value = "保存封面失败，请重试"
        }
    }
    // Both try blocks catch Throwable, so this reset also runs after a failed upload or a failed
    // save.
    CoverPreview.setToggle(loadingLive, false)
}
