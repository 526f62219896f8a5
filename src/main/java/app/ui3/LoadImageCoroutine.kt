/*
 * Runs one image load as a suspend block: FrameLoadCoroutine does the work on Dispatchers.IO with
 * the uri, maxSize and sizeLimit, and the Result it returns drives the caller's states. Once that
 * work returns, loading is set to false. A success then goes to onResult as a file uri, and a
 * failure is written into error.
 */
package app.ui3

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class LoadImageCoroutine(
    val context: Context,
    val uri: Uri,
    val maxSize: S0.l0_2,
    val sizeLimit: Long,
    val loading: MutableState<Any?>,
    val onResult: (Uri) -> Unit,
    val error: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /** As LoadVideoAction makes it: the continuation argument of compiled suspend lambdas; the launch supplies its own. */
    constructor(
        context: Context, uri: Uri, maxSize: S0.l0_2, sizeLimit: Long, loading: MutableState<Any?>, onResult: (Uri) -> Unit,
        error: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(context, uri, maxSize, sizeLimit, loading, onResult, error)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO, FrameLoadCoroutine(context, uri, maxSize, sizeLimit))
        loading.value = false
        result.onSuccess { onResult(Uri.fromFile(it)) }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            val message = failure.message
            // A failure without a message still gets this fixed fallback text. A success never
            // writes error, so an earlier message stays in place.
            error.value = message ?: "裁剪失败"
        }
    }
}
