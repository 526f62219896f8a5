/*
 * Implements one single-argument function whose behaviour is picked by kind: 0 sets layer alpha, 2
 * draws a ring on a DrawScope, and 1 or any other value sets a uniform scale. Every branch reads
 * alphaState when invoked, so each layer or draw pass uses the current animated value.
 */
package app.ui4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class AlphaLayerLambda(
    val alphaState: androidx.compose.runtime.State<Float>,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The argument is cast to the scope type the branch expects, so passing a DrawScope with
        // kind 0, for example, throws ClassCastException.
        when (kind) {
            0 -> applyAlpha(p1 as GraphicsLayerScope)
            1 -> applyScale(p1 as GraphicsLayerScope)
            2 -> drawRing(p1 as DrawScope)
            else -> applyScaleDefault(p1 as GraphicsLayerScope)
        }
        // Returns Unit so the object fits Function1<Any?, Any?> for callers that ignore the
        // result.
        return Unit
    }

    private fun applyAlpha(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alphaState.value
    }

    private fun applyScale(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.scaleX = alphaState.value
        graphicsLayer.scaleY = alphaState.value
    }

    // Stroked circle filling the smaller side, fading with the animated value.
    private fun drawRing(drawBehind: DrawScope) {
        // Only the alpha varies with the state, so at a value of 0.5 the ring is drawn at half
        // opacity in a fixed hue.
        val pulseColor = Color(0xFF06B6D4).copy(alpha = alphaState.value)
        drawBehind.drawCircle(
            color = pulseColor,
            radius = drawBehind.size.minDimension / 2,
            style = Stroke(width = with(drawBehind) { 2.dp.toPx() })
        )
    }

    private fun applyScaleDefault(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.scaleX = alphaState.value
        graphicsLayer.scaleY = alphaState.value
    }
}
