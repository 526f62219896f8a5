package geometry

import androidx.compose.ui.geometry.Offset

/**
 * geometry.PointerData stands for a boxed Compose Offset as the compiled gesture callbacks read it: [position] is its
 * packed value (x in the high 32 bits, y in the low).
 */
class PointerData(@JvmField val position: Long) {
    companion object {
        fun of(offset: Offset) =
            PointerData((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}
