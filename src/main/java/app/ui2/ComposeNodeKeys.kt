package app.ui2

import app.ui.node.NodeSetters

/** app.ui2.ComposeNodeKeys stands for ComposeUiNode.Companion: the node's constructor and setters, as NodeSetters holds them. */
object ComposeNodeKeys {
    @JvmField val Constructor: () -> Any? = NodeSetters.CONSTRUCTOR
    @JvmField val SetMeasurePolicy: Function2<Any?, Any?, Unit> = NodeSetters.SET_MEASURE_POLICY
    @JvmField val SetLocalMap: Function2<Any?, Any?, Unit> = NodeSetters.SET_LOCAL_MAP
    @JvmField val SetKeyHash: Function2<Any?, Any?, Unit> = NodeSetters.SET_KEY_HASH
    @JvmField val Attach: Function1<Any?, Unit> = NodeSetters.APPLY_ON_INSERT
    @JvmField val SetModifier: Function2<Any?, Any?, Unit> = NodeSetters.SET_MODIFIER
}
