/*
 * Exposes the node constructor and setter functions held by NodeSetters under two sets of names:
 * fields, and getters that return the same objects.
 */
package app.ui.node

/** app.ui.node.ComposeNodeKeys stands for ComposeUiNode.Companion: the node's constructor and setters, as NodeSetters holds them. */
object ComposeNodeKeys {
    /**
     * These fields copy NodeSetters' values once, when this object initialises.
     */
    @JvmField val constructor: () -> Any? = NodeSetters.CONSTRUCTOR
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = NodeSetters.SET_MEASURE_POLICY
    @JvmField val setCompositionLocals: Function2<Any?, Any?, Unit> = NodeSetters.SET_LOCAL_MAP
    @JvmField val setHash: Function2<Any?, Any?, Unit> = NodeSetters.SET_KEY_HASH
    @JvmField val initNode: Function1<Any?, Unit> = NodeSetters.APPLY_ON_INSERT
    @JvmField val setModifier: Function2<Any?, Any?, Unit> = NodeSetters.SET_MODIFIER
    /**
     * nodeFactory, setLocalMap, setCompositeKeyHash and updateNode are aliases of constructor,
     * setCompositionLocals, setHash and initNode, and they read NodeSetters on every access.
     */
    val nodeFactory: () -> Any? get() = NodeSetters.CONSTRUCTOR
    val setLocalMap: Function2<Any?, Any?, Unit> get() = NodeSetters.SET_LOCAL_MAP
    val setCompositeKeyHash: Function2<Any?, Any?, Unit> get() = NodeSetters.SET_KEY_HASH
    val updateNode: Function1<Any?, Unit> get() = NodeSetters.APPLY_ON_INSERT
}
