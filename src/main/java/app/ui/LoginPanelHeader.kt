package app.ui

import androidx.compose.runtime.MutableState

/** The picker dialog's dismiss (CalendarContentLambda kind 15, kind 2 here): the dialog closes and [onDismiss] runs. */
class LoginPanelHeader(
    private val onDismiss: Function0<*>,
    private val visible: MutableState<Any?>,
    private val selection: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        visible.value = false
        onDismiss()
    }
}
