// app.ui.node: layout and drawing modifier nodes that cache what they measured (CachedMeasureNode) or laid out (CachedLayoutNode).
package app.ui.node

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode

interface CachedMeasureNode : LayoutModifierNode, DrawModifierNode {
    var cachedResult: Any?
}

interface CachedLayoutNode : LayoutModifierNode, DrawModifierNode {
    var cachedLayout: Any?
}
