package app.ui3

import androidx.compose.runtime.MutableState

/** Kind 2, the forward dialog's close icon: closes the dialog unless a forward is running ([forwarding] true). */
class ClickActions(private val onDismiss: () -> Unit, private val forwarding: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> if (forwarding.value != true) onDismiss()
        }
    }
}
