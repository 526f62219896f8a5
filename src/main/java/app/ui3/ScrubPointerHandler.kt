package app.ui3

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.scrubPointerHandler(
    pxPerSecond: Float,
    scrubPosition: MutableLongState,
    videoDuration: Long,
    startOffsetMs: Long
) {

    val scrubDragHandler = ScrubDragHandler(pxPerSecond, scrubPosition, videoDuration, startOffsetMs)
    // Suspends while the pointer scope is active, and each drag delta goes to the handler.
    detectDragGestures(
        onDrag = scrubDragHandler
    )
}
