// app.ui.delegate.NodeSupport stands for Compose ui's modifier node helpers: a node's layout host (measure and placement
// invalidation of a layout node), invalidateDraw and currentValueOf.
package app.ui.delegate

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidatePlacement

/** The layout [node] sits in: what it asks to measure or lay out again. */
class NodeHost(@JvmField val node: LayoutModifierNode) {
    fun requestMeasure() = node.invalidateMeasurement()

    fun requestLayout() = node.invalidatePlacement()
}

object NodeSupport {
    @JvmStatic
    fun hostOf(node: LayoutModifierNode): NodeHost = NodeHost(node)

    @JvmStatic
    fun invalidate(node: DrawModifierNode) = node.invalidateDraw()

    @JvmStatic
    fun <T> currentValue(node: CompositionLocalConsumerModifierNode, key: CompositionLocal<T>): T = node.currentValueOf(key)
}
