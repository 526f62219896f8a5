package app.ui.node

/**
 * app.ui.node.NodeSetters stands for androidx.compose.ui.node.ComposeUiNode.Companion: the node's constructor and
 * setters (G1.g_2 holds the real ones), typed loosely as the composer's node calls take them.
 */
@Suppress("UNCHECKED_CAST")
object NodeSetters {
    @JvmField val CONSTRUCTOR: () -> Any? = G1.g_2.b as () -> Any?
    @JvmField val SET_MEASURE_POLICY: Function2<Any?, Any?, Unit> = G1.g_2.f as Function2<Any?, Any?, Unit>
    @JvmField val SET_LOCAL_MAP: Function2<Any?, Any?, Unit> = G1.g_2.e as Function2<Any?, Any?, Unit>
    @JvmField val SET_KEY_HASH: Function2<Any?, Any?, Unit> = G1.g_2.g as Function2<Any?, Any?, Unit>
    @JvmField val SET_MODIFIER: Function2<Any?, Any?, Unit> = G1.g_2.d as Function2<Any?, Any?, Unit>
    @JvmField val APPLY_ON_INSERT: Function1<Any?, Unit> = G1.g_2.h as Function1<Any?, Unit>
}
