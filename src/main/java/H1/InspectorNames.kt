/*
 * Gives InspectorInfo the short name K0 and wraps establishTextInputSession, so code can start a
 * platform text input session for a modifier node.
 */
package H1

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession

// H1.K0 stands for androidx.compose.ui.platform.InspectorInfo.
typealias K0 = androidx.compose.ui.platform.InspectorInfo

// H1.V0_2 stands for androidx.compose.ui.platform.PlatformTextInputModifierNodeKt: a is establishTextInputSession.
object V0_2 {
    /**
     * Because block and a return Nothing, a call only ends by throwing, for example when its
     * coroutine is cancelled.
     */
    suspend fun a(node: PlatformTextInputModifierNode, block: suspend PlatformTextInputSessionScope.() -> Nothing): Nothing =
        node.establishTextInputSession(block)
}
