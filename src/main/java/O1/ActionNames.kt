// O1.x_2 stands for SemanticsPropertiesKt's setters (c contentDescription), O1.m_2 for SemanticsActions (b OnClick),
// (c OnLongClick), O1.a_2(label, action) for AccessibilityAction; v_2.t (SemanticsNames.kt) is TraversalIndex.
package O1

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object x_2 {
    @JvmStatic
    fun c(value: String, receiver: SemanticsPropertyReceiver) { receiver.contentDescription = value }
}

object m_2 {
    @JvmField
    val b: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick

    @JvmField
    val c: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnLongClick
}

/** The action runs [action] and reports it handled. */
fun a_2(label: String?, action: Function0<*>): AccessibilityAction<() -> Boolean> =
    AccessibilityAction(label) { action.invoke(); true }
