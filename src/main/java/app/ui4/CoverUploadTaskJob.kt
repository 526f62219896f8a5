package app.ui4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The video cover's upload as ImageResultHandler launches it: coverUploadTask with the page's states. The
 * continuation argument is the one compiled suspend lambdas take; the launch supplies its own.
 */
@Suppress("UNCHECKED_CAST")
class CoverUploadTask(
    private val loadingState: MutableState<Any?>,
    private val context: Context,
    private val uri: Uri,
    private val urlState: MutableState<Any?>,
    private val typeState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : app.ui3.SuspendLambdaFunction() {
    override suspend fun run() =
        coverUploadTask(loadingState as MutableState<Boolean>, context, uri, urlState, typeState, messageState)
}
