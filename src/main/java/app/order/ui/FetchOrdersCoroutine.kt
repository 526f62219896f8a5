/*
 * Suspend block that raises the loading flag, clears the old error, fetches the order list and
 * writes its items into the caller's list state; the finally block lowers the loading flag
 * whichever path was taken.
 */
package app.order.ui

import androidx.compose.runtime.MutableState
import app.api.ApiProvider
import app.api.ApiResponse2
import app.api.Order
import app.api.OrderListData
import kotlinx.coroutines.CoroutineScope

class FetchOrdersCoroutine(
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val ordersState: MutableState<in List<Order>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        errorState.value = null
        try {
            val api = ApiProvider.api
            val res: ApiResponse2<OrderListData> = api.getOrderList(1, 20)
            // A response whose data is null publishes an empty list.
            ordersState.value = res.data?.items ?: emptyList()
        } catch (e: Exception) {
            errorState.value = e.message ?: "加载失败"
        } finally {
            loadingState.value = false
        }
    }
}
