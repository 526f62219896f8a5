/*
 * Runs videoFrameExtractor with the video Uri and intervalMs on the IO dispatcher, then replaces
 * framesBitmap's list in a single assignment back in the caller's context.
 */
package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMomentListJob(
    context: Context,
    videoUri: Uri,
    intervalMs: Long,
    framesBitmap: MutableState<List<Bitmap>>
) {
    val list = withContext(Dispatchers.IO) {
        videoFrameExtractor(context, videoUri, intervalMs)
    }
    framesBitmap.value = list
}
