/*
 * Nav-options lambda that pops the back stack up to the hotelBooking entry for the given hotel and
 * room ids.
 */
package app.navigation2

import androidx.navigation.NavOptionsBuilder

/** 导航时弹出返回栈至酒店预订页 */
internal class HotelBookingRoute(
    private val hotelId: Int,
    private val roomId: Int
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("hotelBooking/$hotelId/$roomId", NavRouteCallback(29))
    }
}
