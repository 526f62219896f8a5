/*
 * Draws one horizontal line centered across the canvas and shifted down by yOffset. Its gradient
 * runs from purple to pink and fades to transparent at both ends.
 */
package app.ui4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

private class GradientBorderDrawer(private val yOffset: Float, private val strokeWidth: Float, private val alpha: Float) :
    (DrawScope) -> Unit {
    override fun invoke(state: DrawScope) {
        val cx = state.size.width / 2f
        val cy = state.size.height / 2f + yOffset
        // strokeWidth sets the line's length here, not its thickness; for example, a width of 200
        // and a strokeWidth of 40 give a line from x 80 to 120.
        val half = strokeWidth / 2f
        val brush = Brush.linearGradient(
            colorStops = arrayOf(
                0f to Color(0xFFA855F7).copy(alpha = 0f),
                0.35f to Color(0xFFA855F7),
                0.65f to Color(0xFFEC4899),
                1f to Color(0xFFEC4899).copy(alpha = 0f),
            ),
            start = Offset(cx - half, 0f),
            end = Offset(cx + half, 0f),
        )
        state.drawLine(
            brush = brush,
            start = Offset(cx - half, cy),
            end = Offset(cx + half, cy),
            alpha = alpha,
        )
    }
}
