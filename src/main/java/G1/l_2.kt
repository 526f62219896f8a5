/*
 * Lets Java code read a composition local's current value at a modifier node.
 */
package G1

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** Stands for androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt: h is currentValueOf. */
object l_2 {
    /**
     * JvmStatic makes h callable as l_2.h, without INSTANCE.
     */
    @JvmStatic
    fun <T> h(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
