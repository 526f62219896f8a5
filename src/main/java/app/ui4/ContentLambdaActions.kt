package app.ui4

import androidx.compose.runtime.MutableState

// The click actions app/ui/compose ContentLambda remembers, each over the one state its content reads. A dialog's buttons
// close the dialog: its flag becomes false, or, where the state holds what the dialog is about, null.

@Suppress("UNCHECKED_CAST")
internal fun closeDialog(state: MutableState<*>) {
    (state as MutableState<Any?>).value = if (state.value is Boolean) false else null
}

@Suppress("UNCHECKED_CAST")
internal fun openDialog(state: MutableState<*>) {
    (state as MutableState<Any?>).value = true
}

/** The group dialogs' buttons (kinds 2, 3, 4, 15, 20): each closes its dialog. */
@Suppress("UNUSED_PARAMETER")
class StateActions(private val state: MutableState<*>, kind: Int) : () -> Unit {
    override fun invoke() = closeDialog(state)
}

/** Kinds 10 and 11, the 名片 and 位置 tiles, raise their flag (the picker opens); 21-23, the chat dialogs' buttons, close them. */
class StateCallbacks(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 10 || kind == 11) openDialog(state) else closeDialog(state)
}

/** Kinds 3-7, the drop-down arrows, open their menu; 13, a dialog's button, closes it. */
class StateClickHandlers(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 13) closeDialog(state) else openDialog(state)
}
