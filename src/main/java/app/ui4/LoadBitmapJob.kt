/*
 * Extracts a bitmap from source off the main thread and stores it in bitmapState.
 */
package app.ui4

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 在 IO 调度器上取得位图并写入状态的协程体。
 */
internal class LoadBitmapJob(
    private val source: String,
    private val bitmapState: MutableState<Bitmap?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.IO) {
            val extractor = VideoFrameExtractor(source); extractor.extract()
        }
        // Runs after withContext returns; if extraction throws, the state keeps its old value.
        bitmapState.value = bitmap
    }
}
