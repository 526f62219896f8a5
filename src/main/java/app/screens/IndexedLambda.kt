package app.screens

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Small lambdas picked by kind. Kind 27 is the graphics-layer block of the discover header's icon: the white icon is
 * drawn in a layer of its own (offscreen), beside the gradient title.
 */
class IndexedLambda(@JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            else -> scope.compositingStrategy = CompositingStrategy.Offscreen
        }
    }
}
