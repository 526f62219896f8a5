package app.ui4

import androidx.compose.runtime.MutableState

/** The call permission card's 取消通话 (kind 23): closes the card (its shown flag set false). */
class StateSetterAction2(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        require(kind == 23) { "StateSetterAction2 kind $kind" }
        state.value = false
    }
}

/** The voice permission card's 取消通话 (kind 12): flips the card's shown flag, which closes it. */
class ToggleHandler(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        require(kind == 12) { "ToggleHandler kind $kind" }
        state.value = !state.value
    }
}
