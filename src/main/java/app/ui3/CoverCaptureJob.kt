/*
 * Crops the image shown in the editor into a fixed-size bitmap, saves it as a JPEG on the IO
 * dispatcher, then clears the loading flag and passes the file's Uri to onDone. The class holds
 * the same arguments and runs that call as a suspend lambda, ignoring the CoroutineScope it is
 * given. The two IO steps run in order: cropping first, then saving.
 */
package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun coverCaptureJob(
    onDone: (Uri) -> Unit,
    imageBitmap: Bitmap,
    baseScale: Float,
    canvasWidth: Float,
    canvasHeight: Float,
    animScale: S0.b0_2,
    animOffsetX: S0.b0_2,
    animOffsetY: S0.b0_2,
    context: Context,
    isLoading: MutableState<Boolean>
) {
    val resultBitmap = withContext(Dispatchers.IO) {
        cropBitmapJob(
            imageBitmap, baseScale, canvasWidth, canvasHeight,
            animScale, animOffsetX, animOffsetY
        )
    }
    // Saving waits for the crop to finish because it needs the bitmap the crop returns.
    val uri = withContext(Dispatchers.IO) {
        saveCoverJpeg(context, resultBitmap)
    }
    // These lines run back in the caller's context, not on IO. If cropping or saving throws, they
    // are never reached: isLoading stays true and onDone is not called.
    isLoading.value = false
    onDone(uri)
}

/**
 * The job ShowFrameAction launches: runs coverCaptureJob with what it captured. The continuation
 * argument is the one compiled suspend lambdas take; the launch supplies its own.
 */
class CoverCaptureJob(
    private val onDone: (Uri) -> Unit,
    private val imageBitmap: Bitmap,
    private val baseScale: Float,
    private val canvasWidth: Float,
    private val canvasHeight: Float,
    private val animScale: androidx.compose.runtime.FloatState,
    private val animOffsetX: androidx.compose.runtime.FloatState,
    private val animOffsetY: androidx.compose.runtime.FloatState,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the three stored states are cast to the type coverCaptureJob
     * expects.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = coverCaptureJob(
        onDone, imageBitmap, baseScale, canvasWidth, canvasHeight,
        animScale as S0.b0_2, animOffsetX as S0.b0_2, animOffsetY as S0.b0_2, context, isLoading
    )
}
