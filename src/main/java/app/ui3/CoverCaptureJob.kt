package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Crops and saves on IO, then clears isLoading and reports the file Uri.
 */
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
    val uri = withContext(Dispatchers.IO) {
        saveCoverJpeg(context, resultBitmap)
    }
    // Reached only when both steps succeed; an exception skips both the reset and onDone.
    isLoading.value = false
    onDone(uri)
}
