package app.ui.node

/** app.ui.node.ComposeNodeKeys stands for ComposeUiNode.Companion: the node's constructor and setters, as NodeSetters holds them. */
object ComposeNodeKeys {
    val nodeFactory: () -> Any? get() = NodeSetters.CONSTRUCTOR
    val setMeasurePolicy: Function2<Any?, Any?, Unit> get() = NodeSetters.SET_MEASURE_POLICY
    val setLocalMap: Function2<Any?, Any?, Unit> get() = NodeSetters.SET_LOCAL_MAP
    val setCompositeKeyHash: Function2<Any?, Any?, Unit> get() = NodeSetters.SET_KEY_HASH
    val updateNode: Function1<Any?, Unit> get() = NodeSetters.APPLY_ON_INSERT
    val setModifier: Function2<Any?, Any?, Unit> get() = NodeSetters.SET_MODIFIER
}
