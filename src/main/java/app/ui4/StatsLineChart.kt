package app.ui4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

/** The daily trend lines of the wallet statistics (CanvasRingDrawer): income green, expense red, as the statistics page draws them. */
internal val incomeColor = Color(0xFF16A34A)
internal val expenseColor = Color(0xFFDC2626)

/**
 * The line through the days' amounts ([amountOf] picks income or expense of an item): the days spread evenly over
 * [width], each amount scaled to [max] over [height] (0 at the bottom), all inside [padding].
 */
internal fun buildLinePath(items: List<Any?>, padding: Float, width: Float, height: Float, max: Double, amountOf: (Nothing) -> Any?): Path {
    @Suppress("UNCHECKED_CAST") val pick = amountOf as (Any?) -> Any?
    val path = Path()
    val step = if (items.size > 1) width / (items.size - 1) else 0f
    val top = if (max > 0) max else 1.0
    items.forEachIndexed { i, item ->
        val amount = (pick(item) as Number).toDouble()
        val x = padding + step * i
        val y = padding + height - (amount / top * height).toFloat()
        if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
    }
    return path
}
