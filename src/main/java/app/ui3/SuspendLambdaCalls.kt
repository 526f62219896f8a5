package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The Kotlin callers name these compiled suspend lambdas as functions; each runs its lambda in the caller's coroutine.

@Suppress("UNCHECKED_CAST")
private suspend fun <T> runLambda(lambda: Function2<*, *, *>): T =
    coroutineScope { (lambda as suspend CoroutineScope.() -> T).invoke(this) }

suspend fun SaveSuccessToast(context: Context) = runLambda<Unit>(SaveSuccessToast(context, null))

suspend fun SaveFailedToast(context: Context) = runLambda<Unit>(SaveFailedToast(context, null))

suspend fun loadBitmapFromUri(context: Context, uri: Uri) = runLambda<Bitmap?>(LoadBitmapFromUri(null, context, uri))

suspend fun videoFrameExtractor(context: Context, uri: Uri, intervalMs: Long) =
    runLambda<List<Bitmap>>(VideoFrameExtractor(context, uri, intervalMs, null))

/** The video segment FrameLoadCoroutine cuts, as the block LoadImageCoroutine runs on the IO dispatcher. */
fun FrameLoadCoroutine(context: Context, uri: Uri, positionState: androidx.compose.runtime.MutableLongState, durationMs: Long):
    suspend CoroutineScope.() -> Result<java.io.File> =
    { runLambda<basics.ResultUtil>(FrameLoadCoroutine(context, uri, positionState, durationMs, null)).result() }
