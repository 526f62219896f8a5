package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal fun setToggle(state: MutableState<Boolean>, value: Boolean) = CoverPreview.setToggle(state, value)

@JvmName("setToggleOn")
internal fun MutableState<Boolean>.setToggle(value: Boolean) = CoverPreview.setToggle(this, value)

internal suspend fun requestAsync(cover: String, coverType: String): Boolean = CoverPreview.requestAsync(cover, coverType)

/** Uploads the chosen cover file: a video (by its type or .mp4 name) as a video cover, anything else as an image. */
internal suspend fun uploadToServer(context: Context, uri: Uri): Pair<String, String> {
    val type = context.contentResolver.getType(uri) ?: ""
    val isVideo = type.startsWith("video/") || (uri.lastPathSegment ?: "").endsWith(".mp4", ignoreCase = true)
    return uploadFileCoroutine(isVideo, uri, context)
}

/** The upload job callers build by class name: uploadFileCoroutine with its arguments. The continuation argument is the one compiled suspend lambdas take. */
class UploadFileCoroutine(
    private val isVideo: Boolean,
    private val uri: Uri,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Pair<String, String> {
    override suspend fun invoke(scope: CoroutineScope): Pair<String, String> = uploadFileCoroutine(isVideo, uri, context)
}
