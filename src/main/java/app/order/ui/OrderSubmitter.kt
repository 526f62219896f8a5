/*
 * Submits an order as a suspend block by sending the shop id, item id and current name value. It
 * sets the success flag once the call returns and writes any exception message, or a fixed
 * fallback text, to the message state. It clears the loading flag in every case.
 */
package app.order.ui

import androidx.compose.runtime.MutableState

import app.api.ApiProvider
import app.api.CreateOrderRequest

import kotlinx.coroutines.CoroutineScope

class OrderSubmitter(
    private val shopId: Int,
    private val itemId: Int,
    private val nameState: MutableState<String>,
    private val successState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            ApiProvider.api.createOrder(CreateOrderRequest(shopId, itemId, nameState.value))
            successState.value = true
        } catch (e: Exception) {
            messageState.value = e.message ?: "下单失败"
        } finally {
            loadingState.value = false
        }
    }
}
