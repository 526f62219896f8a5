/*
 * Runs FrameExtractionJob for path on the IO dispatcher, then writes its possibly null bitmap into
 * bitmapState once withContext resumes in the caller's context.
 */
package app.ui4

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadBitmapContinuation(
    private val path: String,
    private val bitmapState: MutableState<Bitmap?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap: Bitmap? = withContext(Dispatchers.IO, FrameExtractionJob(path))
        bitmapState.value = bitmap
    }
}
