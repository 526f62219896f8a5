package app.ui4

import androidx.compose.runtime.MutableState

/** The payment sheets' second set of helpers. */
object PaymentComponents2 {
    /** Opens or closes a payment sheet's part (BooleanStateSetter); the state holds a Boolean. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateState(state: MutableState<*>, value: Boolean) {
        (state as MutableState<Any?>).value = value
    }
}
