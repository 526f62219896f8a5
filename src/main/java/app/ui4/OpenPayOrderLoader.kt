/*
 * Fetches an open-pay order and fills the screen's state holders. A missing order, or one that is
 * no longer pending, only sets an error message. Otherwise the order fields are filled, plus the
 * wallet balance if that lookup works. The loading flag is cleared at the end on every path,
 * including a thrown error.
 */
package app.ui4

import app.network.ApiService
import app.state.MutableState

suspend fun loadOpenPayOrder(
    api: ApiService, orderId: String,
    errorMessage: MutableState<String?>, orderSubject: MutableState<String?>, orderAmount: MutableState<Double?>, orderAppName: MutableState<String?>, orderDescription: MutableState<String?>, walletBalance: MutableState<Double?>, isLoadingOrder: MutableState<Boolean>
) {
    try {
        val r = api.getOpenPayOrderDetail(orderId)
        if (!r.success || r.data == null) {
            errorMessage.value = r.message ?: "订单不存在"
        } else {
            val d = r.data
            // An order is payable only when its status is pending and alreadyDone isn't true; for
            // example, status paid gives the already-paid message.
            if (d.alreadyDone == true || d.status != "pending") {
                errorMessage.value = if (d.status == "paid") "该订单已支付成功" else "订单已关闭或过期"
            } else {
                orderSubject.value = d.subject; orderAmount.value = d.amount; orderAppName.value = d.appName; orderDescription.value = d.description
                // A failed balance lookup is ignored, so the order still shows, just without a
                // balance.
                try { val wr = api.getWalletAccount(); if (wr.success && wr.data != null) walletBalance.value = wr.data.balance } catch (_: Exception) {}
            }
        }
    } catch (e: Exception) {
        errorMessage.value = "加载订单失败，请检查网络"
    }
    isLoadingOrder.value = false
}
