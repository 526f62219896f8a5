package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The payment pages' flags and the PIN keypad, under the name their callers use. */
object PayScreens {
    /** Shows or hides a payment page's sheet or step; the state holds a Boolean. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setFlag(state: MutableState<*>, value: Boolean) {
        (state as MutableState<Any?>).value = value
    }

    /** The pay password's number pad (digits, and ⌫ to delete), disabled while a payment is sent. */
    @JvmStatic @Composable
    fun showPinKeypad(loading: Boolean, onKey: (String) -> Unit) = app.ui4.keypad(loading, onKey)
}
