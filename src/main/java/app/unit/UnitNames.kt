// app.unit stands for androidx.compose.ui.unit.Dp (Dimension) and androidx.compose.ui.geometry.Offset (PackedOffset,
// made from its packed bits: x's float bits high, y's low).
package app.unit

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

typealias Dimension = Dp
typealias PackedOffset = Offset

fun PackedOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
