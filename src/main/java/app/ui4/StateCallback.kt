package app.ui4

import androidx.compose.runtime.MutableState

/**
 * Callbacks on one state, by kind. Kind 14: the conversation menu's backdrop tap closes the menu (state false); kind 5:
 * the group invite-code section's 关闭 (GroupManageLambda) closes it (state false).
 */
class StateCallback(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            5, 14 -> (state as MutableState<Any?>).value = false
            else -> throw IllegalArgumentException("StateCallback has no kind $kind yet")
        }
    }
}
