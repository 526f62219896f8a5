/*
 * Asks the API to cancel payment for the given order number and ignores any exception the call
 * throws.
 */
package app.ui4

import app.network.ApiService

suspend fun cancelOrderCoroutine2(
    tradeNo: ApiService,
    clusterItem: String,
) {
    try {
        tradeNo.openPayCancel(mapOf("order_no" to clusterItem))
    } catch (exception: Exception) {
        // Failures are ignored
    }
}
