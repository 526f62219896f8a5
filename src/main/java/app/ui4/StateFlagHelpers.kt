package app.ui4

import androidx.compose.runtime.MutableState

/** Whether a dialog's or sheet's flag is on (the back handlers close it first); the state holds a Boolean. */
fun isStateActive(state: MutableState<*>): Boolean = state.value as Boolean

/** Opens or closes a dialog's or sheet's part; the state holds a Boolean. */
@Suppress("UNCHECKED_CAST")
fun updateState(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Any?>).value = value
}
