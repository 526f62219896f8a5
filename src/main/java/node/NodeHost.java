// node.NodeHost stands for androidx.compose.ui.node.ComposeUiNode: COMPANION is its Companion.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeHost {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private NodeHost() {
    }
}
