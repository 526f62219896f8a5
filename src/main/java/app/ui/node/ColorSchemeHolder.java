// app.ui.node.ColorSchemeHolder stands for androidx.compose.ui.node.ComposeUiNode (its Companion, which FriendsScreenKt
// touches before reading the node's constructor).
package app.ui.node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ColorSchemeHolder {
    private ColorSchemeHolder() {
    }

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
