package app.order.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The screens' load action: kind 0 is the home screen's load, any other kind the orders screen's. */
class LoadOrdersAction(
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val ordersState: MutableState<List<Any>>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Each call launches a new coroutine, so two quick calls run two fetches that both
            // write the same states.
            0 -> scope.launch(block = FetchOrdersCoroutine(loadingState, errorState, ordersState))
            else -> scope.launch(block = FetchOrdersPageCoroutine(loadingState, errorState, ordersState))
        }
    }
}
