/*
 * Submits an order's pay password through the authenticated API and reflects progress, errors and
 * success in caller-owned Compose states. SubmitPayPasswordTask wraps the call as a coroutine
 * block, casting its star-projected states to the types the function needs.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlinx.coroutines.delay

suspend fun submitPayPassword(orderNo: String, passwordDigits: String, paying: MutableState<Boolean>, error: MutableState<String?>, paid: MutableState<Boolean>, dismissedPaid: MutableState<Boolean>) {
    // The progress flag is raised and any old error cleared before the request, so the UI never
    // shows a stale message while paying.
    paying.value = true
    error.value = null
    try {
        val api = SessionManager.createAuthApi()
        val authToken = SessionManager.generateRandomId()
        val requestId = SessionManager.currentTimestamp()
        val payRes = api.payHotelOrder(authToken, requestId, mapOf("orderNo" to orderNo, "payPassword" to passwordDigits))
        if (!payRes.success) {
            error.value = payRes.message ?: "支付失败"
        } else {
            paid.value = false
            // After a success, dismissedPaid is set only after a 250 ms pause.
            delay(250)
            dismissedPaid.value = true
        }
    } catch (e: Exception) {
        // Any exception ends up as error text, with a fallback when it has no message.
        error.value = e.message ?: "网络错误"
    }
    // Because every exception is caught above, paying is reset after both success and failure.
    paying.value = false
}

/**
 * The typed pay password as a coroutine block (app/ui4 RoomTypeContent kind 2 launches it): submitPayPassword with the
 * order, the digits and its four states.
 */
@Suppress("UNCHECKED_CAST")
class SubmitPayPasswordTask(
    private val orderNo: String,
    private val passwordDigits: String,
    private val paying: MutableState<*>,
    private val error: MutableState<*>,
    private val paid: MutableState<*>,
    private val dismissedPaid: MutableState<*>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. The block simply runs submitPayPassword to completion inside
     * the launching coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submitPayPassword(
        orderNo, passwordDigits, paying as MutableState<Boolean>, error as MutableState<String?>,
        paid as MutableState<Boolean>, dismissedPaid as MutableState<Boolean>,
    )
}
