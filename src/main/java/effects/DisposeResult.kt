package effects

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import androidx.compose.runtime.DisposableEffectResult

/**
 * What a DisposableEffect hands back when it registered a content observer: leaving unregisters the observer (when
 * one was registered) and drops the handler's pending work.
 */
class DisposeResult(
    private val handler: Handler,
    private val observer: ContentObserver?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        observer?.let { context.contentResolver.unregisterContentObserver(it) }
        handler.removeCallbacksAndMessages(null)
    }
}
