package app.ui

import androidx.compose.runtime.MutableState
import app.ui4.BridgeAlert

/** A mini-app alert's cancel button (CalendarContentLambda kind 14, kind 1 here): the alert closes, answering false. */
class PlaylistPickerCloseAction(
    private val alert: BridgeAlert,
    private val shown: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        shown.value = null
        alert.resolve(false)
    }
}
