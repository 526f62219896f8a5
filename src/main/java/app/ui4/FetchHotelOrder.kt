/*
 * Loads one hotel order by id into orderState when the response succeeds, then clears
 * loadingState.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.HotelOrder

suspend fun FetchHotelOrder(
	orderId: String,
	orderState: MutableState<HotelOrder?>,
	loadingState: MutableState<Boolean>
) {
	try {
		val response = SessionManager.createAuthApi().getHotelOrderDetail(orderId)
		if (response.success) {
			orderState.value = response.data
		}
	} catch (_: Exception) {
	}
	// Runs after success, failure or a caught exception alike.
	loadingState.value = false
}
