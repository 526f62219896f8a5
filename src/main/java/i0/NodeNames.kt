// i0.e0_2 stands for foundation's focusable node as a CompositionLocalConsumerModifierNode (what reads the pinnable
// container); i0.B_2 for BackgroundNode's outline state: its shape (H) and the outline made for the size drawn (R).
package i0

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

typealias e0_2 = androidx.compose.ui.node.CompositionLocalConsumerModifierNode

class B_2(@JvmField var H: Shape) {
    @JvmField
    var R: Outline? = null
}
