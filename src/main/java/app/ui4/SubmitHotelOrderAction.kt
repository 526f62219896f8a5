/*
 * Submits a hotel booking. It copies the form's MutableState values into a map, sends the map
 * through SessionManager's authenticated API, and then either passes the new order number to
 * onOrderCreated or writes a message to errorMessage. isLoading is raised before the request and
 * lowered afterwards, on success, on failure and after any caught Exception.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.HotelOrderResponse
import kotlinx.coroutines.CoroutineScope
import app.network.SessionManager

class SubmitHotelOrderAction(
    private val roomTypeId: Int,
    private val onOrderCreated: (String) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val checkIn: MutableState<String>,
    private val checkOut: MutableState<String>,
    private val roomCount: MutableState<Int>,
    private val guestName: MutableState<String>,
    private val guestPhone: MutableState<String>,
    private val specialRequest: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isLoading.value = true
        errorMessage.value = null
        try {
            val data = mutableMapOf(
                "roomTypeId" to roomTypeId,
                "checkIn" to checkIn.value,
                "checkOut" to checkOut.value,
                "roomCount" to roomCount.value,
                "guestName" to guestName.value,
            )
            // Blank optional fields are left out of the map, so a guestPhone of "  " sends no
            // guestPhone key rather than an empty value.
            if (!guestPhone.value.isBlank()) {
                data["guestPhone"] = guestPhone.value
            }
            if (!specialRequest.value.isBlank()) {
                data["specialRequest"] = specialRequest.value
            }
            val resp = SessionManager.createAuthApi().createHotelOrder(data)
            if (resp.success && resp.data != null) {
                onOrderCreated((resp.data as HotelOrderResponse).orderNo)
            } else {
                // If the server gives no message, the fixed "order failed" text is used.
                val r = resp.message ?: "下单失败"
                errorMessage.value = r
            }
        } catch (e: Exception) {
            // Any Exception ends up here, including coroutine cancellation, since
            // CancellationException is an Exception. A null message falls back to the
            // network-error text.
            errorMessage.value = e.message ?: "网络错误"
        }
        isLoading.value = false
    }
}
