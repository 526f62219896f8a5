// node.ComposeUiNodeSetters stands for androidx.compose.ui.node.ComposeUiNode.Companion: Constructor and the setters a
// layout node takes (as node.ComposeNodeKeys holds them); ApplyPending is ComposeNodeKeys.ApplyNode.
package node;

public final class ComposeUiNodeSetters {
    private ComposeUiNodeSetters() {
    }

    public static final ColorProvider Constructor = ComposeNodeKeys.ComposeNode;
    public static final NodeSetter SetMeasurePolicy = new NodeSetter(ComposeNodeKeys.SetMeasurePolicy);
    public static final NodeSetter SetResolvedCompositionLocals = new NodeSetter(ComposeNodeKeys.SetLocalMap);
    public static final NodeSetter SetCompositeKeyHash = new NodeSetter(ComposeNodeKeys.SetCompositeKeyHash);
    public static final NodeAction ApplyPending = new NodeAction(ComposeNodeKeys.ApplyNode);
    public static final NodeSetter SetModifier = new NodeSetter(ComposeNodeKeys.SetModifier);
}
