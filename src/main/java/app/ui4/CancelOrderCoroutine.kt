/*
 * Sends a cancel request for the hotel order, swallows any exception, then calls onDone.
 */
package app.ui4

import app.network.SessionManager

suspend fun cancelOrder(orderNo: String, onDone: () -> Unit) {
    try {
        SessionManager.createAuthApi().cancelHotelOrder(mapOf("orderNo" to orderNo))
    } catch (_: Exception) { }
    onDone()
}
