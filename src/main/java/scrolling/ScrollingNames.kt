@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package scrolling

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import kotlin.math.abs

/** The drag distance gathered so far (an Offset). */
class ScrollDelta(val offset: Offset) {
    operator fun plus(event: Any): ScrollDelta = ScrollDelta(offset + (event as androidx.compose.foundation.gestures.DragEvent.DragDelta).delta)
}

/** The axis a drag scrolls along, and whether it runs reversed. */
class ScrollAxis(@JvmField val orientation: Orientation, @JvmField val reverse: Boolean) {
    fun toAxisValue(offset: Offset): Float = if (orientation == Orientation.Vertical) offset.y else offset.x
    fun applyDirection(value: Float): Float = if (reverse) -value else value
}

object ScrollMath {
    /** Distances below a hundredth of a pixel count as no movement. */
    @JvmStatic fun isNegligible(distance: Float): Boolean = abs(distance) < 0.01f
}
