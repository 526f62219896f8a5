/*
 * Passes the shared UI states to fetchHotelData, along with whether a hotel object was supplied,
 * and suspends until that call returns.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.Hotel

suspend fun saveHotel(
    hotel: Hotel?,
    hotelId: Int,
    selectedTag: MutableState<String>,
    rentalName: MutableState<String>,
    isLoading: MutableState<String?>,
    loadMessage: MutableState<String>
) {
    fetchHotelData(hotelId, selectedTag, rentalName, isLoading, loadMessage, hotel != null)
}
