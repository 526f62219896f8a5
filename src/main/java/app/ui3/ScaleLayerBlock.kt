package app.ui3

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The refresh indicator's layer: it fades ([alpha]) and grows with the pull, and shows whole while refreshing. */
class ScaleLayerBlock(private val alpha: Float, private val pullFraction: Float, private val refreshing: Boolean) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val scale = if (refreshing) 1f else 0.5f + 0.5f * pullFraction
        layer.scaleX = scale
        layer.scaleY = scale
        layer.alpha = alpha
    }
}
