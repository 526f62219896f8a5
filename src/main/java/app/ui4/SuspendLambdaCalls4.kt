package app.ui4

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The Kotlin callers name these compiled suspend lambdas as functions; each runs its lambda in the caller's coroutine.

@Suppress("UNCHECKED_CAST")
private suspend fun <T> runLambda(lambda: Function2<*, *, *>): T =
    coroutineScope { (lambda as suspend CoroutineScope.() -> T).invoke(this) }

suspend fun saveJpegToGallery(context: Context, uri: Uri) = runLambda<File?>(SaveJpegToGallery(null, context, uri))

suspend fun showSaveSuccess(context: Context) = runLambda<Unit>(SaveSuccessToast(context, null))

suspend fun showSaveFailure(context: Context) = runLambda<Unit>(ShowSaveFailedToastEffect(context, null))

suspend fun showSaveFailedToastEffect(context: Context) = runLambda<Unit>(ShowSaveFailedToastEffect(context, null))

suspend fun showVideoSavedToastEffect(context: Context) = runLambda<Unit>(ShowVideoSavedToastEffect(context, null))

/** Downloads the image at the address and saves it to the gallery, telling the result in a toast. */
suspend fun saveImageToGallery(context: Context, imageUrl: String) = SaveImageToGalleryCoroutine(context, imageUrl).run()
