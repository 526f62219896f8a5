// node.NodeAction stands for a ComposeUiNode action (a Function1 of the node), handed on as node.NodeSetter hands on a setter.
package node;

import kotlin.jvm.functions.Function1;

public final class NodeAction implements Function1<Object, Object> {
    private final Function1<Object, Object> action;

    @SuppressWarnings("unchecked")
    public NodeAction(Function1<?, ?> action) {
        this.action = (Function1<Object, Object>) action;
    }

    @Override
    public Object invoke(Object node) {
        return action.invoke(node);
    }
}
