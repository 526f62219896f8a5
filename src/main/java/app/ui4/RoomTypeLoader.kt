/*
 * Loads a hotel's room type detail for the chosen check-in and check-out dates into state, with a
 * loading flag set while the request runs.
 */
package app.ui4

import app.network.SessionManager
import app.state.MutableState
import com.belleno.app.data.model.HotelRoomType
import kotlin.coroutines.cancellation.CancellationException

suspend fun loadRoomType(
    hotelId: Int,
    isLoadingState: MutableState<Boolean>,
    checkInState: MutableState<String?>,
    checkOutState: MutableState<String?>,
    roomTypeState: MutableState<HotelRoomType?>
) {
    isLoadingState.value = true
    try {
        // Null dates are sent as empty strings.
        val response = SessionManager.createAuthApi().getRoomTypeDetail(hotelId, mapOf("checkIn" to checkInState.value.orEmpty(), "checkOut" to checkOutState.value.orEmpty()))
        if (response.success) roomTypeState.value = response.data
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    } finally { isLoadingState.value = false }
}
