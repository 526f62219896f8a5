package app.ui

import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.MutableState

/** State writes of the transfer detail page. */
object TransferDetailComposables {
    /** The add (+) icon of the amount and recipient rows. */
    @JvmStatic val addIcon: androidx.compose.ui.graphics.vector.ImageVector get() = androidx.compose.material.icons.Icons.Filled.Add

    @JvmStatic fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }
}
