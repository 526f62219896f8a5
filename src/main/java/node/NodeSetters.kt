// node.NodeSetters stands for androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters, as
// app.ui.node.NodeSetters holds them (SET_LOCALS is its SET_LOCAL_MAP).
package node

object NodeSetters {
    @JvmField val CONSTRUCTOR = app.ui.node.NodeSetters.CONSTRUCTOR
    @JvmField val SET_MEASURE_POLICY = app.ui.node.NodeSetters.SET_MEASURE_POLICY
    @JvmField val SET_LOCALS = app.ui.node.NodeSetters.SET_LOCAL_MAP
    @JvmField val SET_KEY_HASH = app.ui.node.NodeSetters.SET_KEY_HASH
    @JvmField val SET_MODIFIER = app.ui.node.NodeSetters.SET_MODIFIER
}
