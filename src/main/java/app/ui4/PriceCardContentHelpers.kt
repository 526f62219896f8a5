package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.belleno.app.data.model.HotelRoomType

/** The booking page's price card: a night's price, the rooms booked and the price colour. */
object PriceCardContentHelpers {
    /** A night's price: the average over the stay when the server quoted one, else the base price. */
    fun effectivePrice(roomType: HotelRoomType): Double = roomType.avgPrice ?: roomType.basePrice

    /** At least one room is booked. */
    fun roomCount(roomCountState: MutableState<Int>): Int = roomCountState.value.coerceAtLeast(1)

    val priceColor = Color(0xFFEF4444)
}
