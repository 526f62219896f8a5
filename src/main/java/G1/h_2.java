// Stands for androidx.compose.ui.node.ComposeUiNode (its Companion).
package G1;

import androidx.compose.ui.node.ComposeUiNode;

public final class h_2 {
    public static final ComposeUiNode.Companion D = ComposeUiNode.Companion;

    private h_2() {
    }
}
