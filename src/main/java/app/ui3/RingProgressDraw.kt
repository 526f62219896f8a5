package app.ui3

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The refresh indicator's ring: a faint track in [trackColor], and an arc in [arcColor] that grows with the pull
 * ([pullFraction] of a turn from the top) and, while [refreshing], runs round from [angle] as a quarter turn.
 */
class RingProgressDraw(
    private val pullFraction: Float,
    private val arcColor: Long,
    private val trackColor: Long,
    private val angle: State<Float>,
    private val refreshing: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val stroke = Stroke(width = 3f * density, cap = StrokeCap.Round)
        drawCircle(Color(trackColor).copy(alpha = 0.25f), style = stroke)
        if (refreshing) {
            drawArc(Color(arcColor), angle.value, 90f, false, style = stroke)
        } else {
            drawArc(Color(arcColor), -90f, 360f * pullFraction, false, style = stroke)
        }
    }
}
