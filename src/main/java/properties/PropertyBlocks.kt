package properties

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/** Semantics blocks; kind 18 (ContentLambda's content box) makes the node a traversal group, so its content is read together. */
@Suppress("UNUSED_PARAMETER")
class PropertyBlocks(kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).isTraversalGroup = true
    }
}
