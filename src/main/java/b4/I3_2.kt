// b4.I3_2.b stands for Compose ui's Offset.round (packed Offset in, packed IntOffset out).
package b4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.round

object I3_2 {
    @JvmStatic
    fun b(offset: Long): Long {
        val rounded = Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())).round()
        return (rounded.x.toLong() shl 32) or (rounded.y.toLong() and 0xffffffffL)
    }
}
