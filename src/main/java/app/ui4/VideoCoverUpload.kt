/*
 * Reads a picked video's duration and rejects it if unreadable. Videos over 15 seconds go to the
 * caller's state, and shorter ones are uploaded. A successful upload yields a title and subtitle,
 * which are stored only after the cover preview request confirms. Error messages go to errorState.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.cache.CoverCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun videoCoverUpload(
    context: Context,
    uri: Uri,
    errorState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    titleOutput: MutableState<String>,
    subtitleOutput: MutableState<String>,
    durationHolder: MutableLongState,
    uriState: MutableState<Uri?>
) {
    val durationMs = withContext(Dispatchers.IO) {
        DurationLoader(context, uri)
    }

    // A zero or negative duration means the metadata could not be read.
    if (durationMs <= 0L) {
        errorState.value = "无法读取视频信息"
        return
    }
    // Longer videos are not uploaded here; their duration and uri are handed over instead
    if (durationMs > 15000L) {
        durationHolder.longValue = durationMs
        uriState.value = uri
        return
    }

    loadingState.setToggle(true)
    // runCatching stops an upload exception from skipping the loading reset at the end.
    val result = runCatching {
        withContext(Dispatchers.IO) {
            UploadFileCoroutine(true, uri, context).invoke(this)
        }
    }

    result
        .onSuccess { (title, subtitle) ->
            val success = runCatching { CoverPreview.requestAsync(title, subtitle) }.getOrNull() == true
            if (success) {
                titleOutput.value = title
                subtitleOutput.value = subtitle
                CoverCache.title = title
                CoverCache.subtitle = subtitle
            } else {
                errorState.value = "保存封面失败，请重试"
            }
        }
        .onFailure { error ->
            errorState.value = "上传失败：${error.message}"
        }

    loadingState.setToggle(false)
}
