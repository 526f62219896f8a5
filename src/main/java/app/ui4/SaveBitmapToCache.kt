/*
 * Saves a bitmap as a PNG file in the app cache and sends it through the chat view model as an
 * image message, then clears a loading flag. invokeSuspend has no suspension points and does the
 * whole job in one pass. create and invoke only rebuild an instance with the same captured values
 * on a new continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.chat.ChatViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SaveBitmapToCache(
    @JvmField val appContext: Context,
    @JvmField val viewModel: ChatViewModel,
    @JvmField val targetId: String,
    @JvmField val targetType: Int,
    @JvmField val bitmap: Bitmap,
    @JvmField val loadingState: MutableState<Boolean>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SaveBitmapToCache(
            appContext,
            viewModel,
            targetId,
            targetType,
            bitmap,
            loadingState,
            completion as Continuation<Any?>,
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SaveBitmapToCache).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        try {
            val cacheDir = appContext.cacheDir
            val timestamp = System.currentTimeMillis()
            // The name carries the current time in milliseconds, as in sticker_12345.png.
            val tempFile = File(cacheDir, "sticker_$timestamp.png")

            // use closes the stream even when compress throws; the quality value 100 has no effect
            // for PNG, which is lossless.
            tempFile.outputStream().use { output ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            }

            // The authority is the package name plus ".fileprovider". It has to match a
            // FileProvider declared with that authority whose paths cover the cache directory;
            // otherwise getUriForFile throws, and the catch below clears the flag.
            val fileUri = FileProvider.getUriForFile(
                appContext,
                "${appContext.packageName}.fileprovider",
                tempFile,
            )

            // The content URI is sent, not the file path, with the media type "image" for the
            // given target id and target type.
            viewModel.sendMediaMessage(appContext, targetId, targetType, fileUri, "image")
            // The flag is cleared here on success and in the catch on failure, so both outcomes
            // end with loading off.
            LoadImageLambda.setLoading(loadingState, false)
        } catch (_: Exception) {
            // Failures while saving or sending the sticker clear the loading flag and are otherwise ignored.
            LoadImageLambda.setLoading(loadingState, false)
        }
        return Unit
    }
}
