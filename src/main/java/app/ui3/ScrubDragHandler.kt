package app.ui3

import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class ScrubDragHandler(
    private val widthPx: Float,
    private val scrubPosition: MutableLongState,
    private val videoDuration: Long,
    private val startOffsetMs: Long
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(
        change: PointerInputChange,
        dragAmount: Offset
    ) {
        // Only horizontal movement counts: pixels become a share of the strip's width, then scale by videoDuration.
        val dxShare = dragAmount.x / widthPx
        val newPos = scrubPosition.longValue + (dxShare * videoDuration).toLong()
        // The position always stays within 0..startOffsetMs.
        scrubPosition.longValue = newPos.coerceIn(0L, startOffsetMs)
    }
}
