// app.node.NodeFactory stands for androidx.compose.ui.node.ComposeUiNode.Companion (INSTANCE), whose constructor
// app.ui3.ComposeUtils.startNode hands back.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeFactory {
    private NodeFactory() {
    }

    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
}
