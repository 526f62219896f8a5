package n1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

// n1.G_2(colors, stops, start, end, tileMode) stands for the LinearGradient constructor (internal to Compose behind
// Brush.linearGradient): the offsets come as their packed bits (x high, y low), the tile mode as its value.
fun G_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush {
    val list = colors.map { it as Color }
    val mode = when (tileMode) {
        1 -> TileMode.Repeated
        2 -> TileMode.Mirror
        3 -> TileMode.Decal
        else -> TileMode.Clamp
    }
    return if (stops == null) {
        Brush.linearGradient(list, offsetOf(start), offsetOf(end), mode)
    } else {
        Brush.linearGradient(*stops.zip(list).toTypedArray(), start = offsetOf(start), end = offsetOf(end), tileMode = mode)
    }
}

private fun offsetOf(bits: Long) = Offset(Float.fromBits((bits ushr 32).toInt()), Float.fromBits(bits.toInt()))
