/*
 * Starts drag detection on a pointer-input scope and passes each drag's offset to a
 * ScrubDragHandler, which moves scrubPosition. The class stores the same four values, so it can
 * serve as a PointerInputEventHandler.
 */
package app.ui3

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.scrubPointerHandler(
    widthPx: Float,
    scrubPosition: MutableLongState,
    videoDuration: Long,
    startOffsetMs: Long
) {

    val scrubDragHandler = ScrubDragHandler(widthPx, scrubPosition, videoDuration, startOffsetMs)
    // detectDragGestures keeps waiting for new drags and returns only when the pointer-input
    // coroutine is cancelled.
    detectDragGestures(
        onDrag = scrubDragHandler
    )
}

/** The frame strip's drag, as PhotoStripContent remembers it: runs scrubPointerHandler with what it captured. */
class ScrubPointerHandler(
    private val widthPx: Float,
    private val scrubPosition: MutableLongState,
    private val videoDuration: Long,
    private val startOffsetMs: Long,
) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() =
        scrubPointerHandler(widthPx, scrubPosition, videoDuration, startOffsetMs)
}
