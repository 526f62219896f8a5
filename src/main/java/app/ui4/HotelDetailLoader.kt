/*
 * Loads a hotel and one of its room types through an authenticated API, one request after the
 * other. Each successful result goes into its MutableState, and isLoading stays true for the whole
 * operation.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.Hotel
import com.belleno.app.data.model.HotelRoomType
import app.network.SessionManager

// 加载酒店详情数据
suspend fun loadHotelDetail(
        hotelId: Int,
        roomTypeId: Int,
        isLoading: MutableState<Boolean>,
        hotel: MutableState<Hotel?>,
        roomType: MutableState<HotelRoomType?>
) {
    isLoading.value = true
    try {
        val api = SessionManager.createAuthApi()

        val hotelData = api.getHotelDetail(hotelId, emptyMap())
        // On an unsuccessful response, hotel keeps its previous value.
        if (hotelData.success) {
            hotel.value = hotelData.data
        }

        // This runs only after the hotel request returns, so an exception there skips the
        // room-type request.
        val roomTypeData = api.getRoomTypeDetail(roomTypeId, emptyMap())
        if (roomTypeData.success) {
            roomType.value = roomTypeData.data
        }
    } catch (e: Exception) {
        // 请求失败时忽略，保留已有数据
    } finally {
        // This runs on success and on exception alike, so loading never stays set after the call
        // ends.
        isLoading.value = false
    }
}
