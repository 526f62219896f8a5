/*
 * Same flow as the order loader, but it calls getMerchantList with the fixed arguments 1 and 20
 * and writes the merchant items into the list state. A null data field gives an empty list. On an
 * exception the list is left as it was, and the exception's message, or the fixed fallback text,
 * becomes the error.
 */
package app.order.ui

import androidx.compose.runtime.MutableState
import app.api.ApiProvider
import app.api.ApiResponse2
import app.api.Merchant
import app.api.MerchantListData
import kotlinx.coroutines.CoroutineScope

class FetchOrdersPageCoroutine(
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val ordersState: MutableState<in List<Merchant>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        errorState.value = null
        try {
            val api = ApiProvider.api
            val response: ApiResponse2<MerchantListData> = api.getMerchantList(1, 20)
            ordersState.value = response.data?.items ?: emptyList()
        } catch (e: Exception) {
            errorState.value = e.message ?: "加载失败"
        } finally {
            loadingState.value = false
        }
    }
}
