/*
 * Suspends for 300 ms only when the given visibility state reads true and the check is enabled;
 * otherwise it returns at once.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import app.network.ApiService
import kotlinx.coroutines.CoroutineScope

class DelayedVisibilityCheck(
    private val enabled: Boolean,
    private val context: Context,
    private val visibleState: State<Boolean>,
    @Suppress("unused") private val scope: CoroutineScope,
    private val api: ApiService,
    private val key: String,
    private val resultState: MutableState<ImageBitmap?>,
    private val flagState: MutableState<Boolean?>,
    private val textState: MutableState<Array<out QrContent?>>,
    private val loadState: MutableState<Array<out UploadFile?>>
) {
    suspend fun check() {
        // Both conditions are read once, at the call; a later change to visibleState does not cut
        // the delay short.
        if (visibleState.value && enabled) {
            kotlinx.coroutines.delay(300)
        }
    }
}
