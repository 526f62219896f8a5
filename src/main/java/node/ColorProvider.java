// node.ColorProvider stands for the layout node's constructor, ComposeUiNode.Companion.getConstructor(), a Function0.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a node constructor so it can be passed wherever a Function0 of ComposeUiNode is expected.
 */
public final class ColorProvider implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> constructor;

    public ColorProvider(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }

    @Override
    public ComposeUiNode invoke() {
        // Each call runs the wrapped constructor once and returns its node; a null constructor
        // fails only here.
        return constructor.invoke();
    }
}
