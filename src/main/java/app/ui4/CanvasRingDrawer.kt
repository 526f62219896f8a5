/*
 * Draws two rounded 2dp line paths over the same items and radius, one in incomeColor and one in
 * expenseColor, inside a 4dp inset of the canvas. It implements (DrawScope) -> Unit, so an
 * instance can be passed wherever a draw lambda is expected.
 */
package app.ui4

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.navigation2.NavigationActions

class CanvasRingDrawer(private val items: List<Any?>, private val radius: Double) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        val padding = drawScope.run { 4.dp.toPx() }
        // Inset drawing area: a 300px-wide canvas where 4dp is 10px leaves 280px for the paths.
        val width2 = width - padding * 2f
        val height2 = height - padding * 2f
        val items = this.items
        // With fewer than two items nothing is drawn.
        if (items.size >= 2) {
            val income = buildLinePath(items, padding, width2, height2, this.radius, NavigationActions(variant = 29))
            drawScope.drawPath(income, incomeColor, style = Stroke(width = drawScope.run { 2.dp.toPx() }, cap = StrokeCap.Round))
            val expense = buildLinePath(this.items, padding, width2, height2, this.radius, LambdaBlock(kind = 0))
            drawScope.drawPath(expense, expenseColor, style = Stroke(width = drawScope.run { 2.dp.toPx() }, cap = StrokeCap.Round))
        }
    }
}
