/*
 * Uploads a picked image as a cover on the IO dispatcher, then asks for the returned title and
 * path to be saved, and only on a true answer writes both into the page's states and CoverStore.
 * An upload error or a failed save each ends in a message, and the busy flag is set before the
 * work and cleared after either outcome. The class wraps this for a launch and casts its untyped
 * states back.
 */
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
    setToggle(busyState, true)
    runCatching {
        withContext(Dispatchers.IO) {
            uploadToServer(context, uri)
        }
    }.onSuccess { (title, path) ->
        val ok = runCatching {
            requestAsync(title, path)
        }.getOrNull()
        // A thrown save request gives null and counts as failure just like false, so the states
        // and CoverStore keep their old values.
        if (ok == true) {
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

/**
 * The image cover's upload as ImageResultHandler launches it: CoverUploader with the page's states. The continuation
 * argument is the one compiled suspend lambdas take; the launch supplies its own.
 */
@Suppress("UNCHECKED_CAST")
class CoverUploader(
    private val busyState: MutableState<Any?>,
    private val context: Context,
    private val uri: Uri,
    private val coverTitleState: MutableState<Any?>,
    private val coverPathState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : app.ui3.SuspendLambdaFunction() {
    override suspend fun run() = CoverUploader(
        busyState as MutableState<Boolean>, context, uri,
        coverTitleState as MutableState<String?>, coverPathState as MutableState<String?>, messageState as MutableState<String?>,
    )
}
