// drawing.NodeDrawScope stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope, NodeLocals for
// CompositionLocalConsumerModifierNode's currentValueOf.
package drawing

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

typealias NodeDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope

object NodeLocals {
    /**
     * node must be a CompositionLocalConsumerModifierNode or the cast throws; the value returned
     * is the local's current value at the place where that node is attached.
     */
    @JvmStatic fun <T> currentValue(node: Any, local: CompositionLocal<T>): T = (node as CompositionLocalConsumerModifierNode).currentValueOf(local)
}
