package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import h3.CoverStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CoverUploader(
    busyState: MutableState<Boolean>,
    context: Context,
    uri: Uri,
    coverTitleState: MutableState<String?>,
    coverPathState: MutableState<String?>,
    messageState: MutableState<String?>,
) {
    // Every failure inside is caught by runCatching, so the busy flag below is always cleared.
    setToggle(busyState, true)
    runCatching {
        withContext(Dispatchers.IO) {
            uploadToServer(context, uri)
        }
    }.onSuccess { (title, path) ->
        val ok = runCatching {
            requestAsync(title, path)
        }.getOrNull()
        if (ok == true) {
            // Screen state and CoverStore change only after the save returns true.
            coverTitleState.value = title
            coverPathState.value = path
            CoverStore.coverTitle = title
            CoverStore.coverPath = path
        } else {
            messageState.value = "保存封面失败，请重试"
        }
    }.onFailure { e ->
        messageState.value = "上传失败：${e.message}"
    }
    setToggle(busyState, false)
}
