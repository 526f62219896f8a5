/*
 * Loads up to 50 hotel orders, optionally filtered by status, into Compose state, with a loading
 * flag raised for the duration of the request.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.network.SessionManager
import com.belleno.app.data.model.HotelOrder
import com.belleno.app.data.model.HotelOrderListResponse

internal class HotelOrderLoader(
    private val loadingState: MutableState<Boolean>,
    private val statusFilter: State<String>,
    private val ordersState: MutableState<List<HotelOrder>>,
) {
    suspend fun load() {
        loadingState.value = true
        try {
            val params = mutableMapOf("limit" to "50")
            // The value "all" means no filter, so only limit=50 is sent; any other value is also
            // sent as the status parameter.
            if (statusFilter.value != "all") params["status"] = statusFilter.value
            val res = SessionManager.createAuthApi().getHotelOrders(params)
            // The list is replaced only when the response succeeds and carries data; otherwise the
            // previous orders stay on screen.
            if (res.success && res.data != null) ordersState.value = (res.data as HotelOrderListResponse).list
        } catch (_: Exception) { }
        // Reached after success or after any Exception, since the catch swallows it, so the flag
        // is cleared in both cases.
        loadingState.value = false
    }
}
