// node.ColorSchemeHolder stands for androidx.compose.ui.node.ComposeUiNode: its Companion.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ColorSchemeHolder {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private ColorSchemeHolder() {
    }
}
