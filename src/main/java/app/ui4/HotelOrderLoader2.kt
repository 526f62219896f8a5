/*
 * Loads a hotel order by number into orderState when the response reports success, then clears
 * loadingState unless something other than an Exception is thrown.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.HotelOrder

private suspend fun hotelOrderLoader2(
    orderNo: String,
    orderState: MutableState<HotelOrder?>,
    loadingState: MutableState<Boolean>
) {
    try {
        val resp = SessionManager.createAuthApi().getHotelOrderDetail(orderNo)
        if (resp.success) orderState.value = resp.data
    } catch (_: Exception) {}
    loadingState.value = false
}
