package app.ui

import androidx.compose.runtime.MutableState

/** State writes of the transfer detail page. */
object TransferDetailComposables {
    @JvmStatic fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }
}
