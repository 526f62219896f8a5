package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

/**
 * saveHotel's load: hotel [hotelId]'s detail. Its name goes into [rentalName] and its first tag into [selectedTag],
 * [error] is cleared; a failure puts its message into [error], and into [loadMessage] too when no hotel is shown yet
 * ([hasHotel] false), so a shown hotel keeps its page.
 */
suspend fun fetchHotelData(
    hotelId: Int,
    selectedTag: MutableState<String>,
    rentalName: MutableState<String>,
    error: MutableState<String?>,
    loadMessage: MutableState<String>,
    hasHotel: Boolean,
) {
    val message = try {
        val resp = SessionManager.createAuthApi().getHotelDetail(hotelId, emptyMap())
        val hotel = resp.data
        if (resp.success && hotel != null) {
            rentalName.value = hotel.name
            selectedTag.value = hotel.tags?.firstOrNull() ?: ""
            error.value = null
            return
        }
        resp.message ?: "加载失败"
    } catch (e: Exception) {
        e.message ?: "网络错误"
    }
    error.value = message
    if (!hasHotel) loadMessage.value = message
}
