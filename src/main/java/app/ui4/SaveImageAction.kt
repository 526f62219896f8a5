/*
 * A suspending action that shows a snackbar saying image saving is still in development. It
 * returns once that snackbar is dismissed or times out.
 */
package app.ui4

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class SaveImageAction(private val snackbarHostState: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    constructor(snackbarHostState: SnackbarHostState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(snackbarHostState)

    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar("保存图片功能开发中")
    }
}
