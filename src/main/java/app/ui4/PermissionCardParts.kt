package app.ui4

import androidx.compose.runtime.MutableState

/**
 * The call permission card's 取消通话 (kind 23): closes the card (its shown flag set false). ProfileUiKt.ProfileScreen's
 * 添加好友 (kind 20) opens its request dialog (flag true), the dialog's dismiss (kind 21) closes it.
 */
class StateSetterAction2(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        require(kind == 23 || kind == 20 || kind == 21) { "StateSetterAction2 kind $kind" }
        state.value = kind == 20
    }
}

/** The voice permission card's 取消通话 (kind 12): flips the card's shown flag, which closes it. */
class ToggleHandler(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        require(kind == 12) { "ToggleHandler kind $kind" }
        state.value = !state.value
    }
}
