package app.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import app.order.ui.OrderSubmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The checkout's order button: with an address picked and no order on its way, it places the order
 * for [merchantId] to that address with the note (OrderSubmitter), and marks the order placed.
 */
class OrderClickHandler(
    private val itemScope: LazyItemScope,
    private val scope: CoroutineScope,
    private val addressIdState: MutableState<Int?>,
    private val errorState: MutableState<String?>,
    private val submittingState: MutableState<Boolean>,
    private val merchantId: Int,
    private val noteState: MutableState<String>,
    private val placedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val addressId = addressIdState.value ?: return
        if (submittingState.value) return
        submittingState.value = true
        errorState.value = null
        scope.launch(block = OrderSubmitter(merchantId, addressId, noteState, placedState, errorState, submittingState))
    }
}

/** A form block over a state of any value type (each index reads the type it needs). */
@Suppress("UNCHECKED_CAST")
fun FormComposables(valueState: MutableState<out Any?>, index: Int): FormComposables =
    FormComposables(valueState as MutableState<Any?>, index)
