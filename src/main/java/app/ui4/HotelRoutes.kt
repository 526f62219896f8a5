/*
 * Draws the hotel screen for the route's kind, reading ids and order numbers from the back stack
 * entry's arguments and giving each screen its back, orders and forward-navigation callbacks built
 * on the same controller.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation2.RouteHandler
import app.navigation2.SettingsNavAction
import app.ui.popBackStackThrottled

/** The graph's hotel routes (FeatureRouteContent kinds 0 and 3..8, as app.navigation2.NavRoutes draws them) and their callbacks. */
@Composable
fun HotelRoute(controller: NavHostController, kind: Int, entry: NavBackStackEntry) {
    val args = entry.arguments
    // Remembered per controller, so each recomposition hands the screens the same lambda; the
    // trailing Unit makes it a () -> Unit.
    val onBack = remember(controller) { { popBackStackThrottled(controller); Unit } }
    val toOrders = remember(controller) { { SettingsNavAction(controller, 10).invoke(); Unit } }
    // Any kind not listed here draws nothing.
    when (kind) {
        0 -> HotelListScreen(onBack, RouteHandler(controller, 14), toOrders)
        // A missing hotelId falls back to 0; tapping room 3 of hotel 12 navigates to
        // "hotelRoomDetail/12/3".
        3 -> HotelDetailScreen(args?.getInt("hotelId") ?: 0, onBack, { h, r -> controller.navigate("hotelRoomDetail/$h/$r") }, toOrders)
        4 -> RoomDetailScreen(args?.getInt("hotelId") ?: 0, args?.getInt("roomTypeId") ?: 0, onBack,
            { h, r -> controller.navigate("hotelBooking/$h/$r") })
        5 -> BookingScreen(args?.getInt("hotelId") ?: 0, args?.getInt("roomTypeId") ?: 0, onBack, RouteHandler(controller, 18))
        6 -> OrderDetailScreen(args?.getString("orderNo") ?: "", onBack, { SettingsNavAction(controller, 18).invoke() })
        7 -> OrderListScreen(onBack, RouteHandler(controller, 17), RouteHandler(controller, 18))
        8 -> SimpleMessageScreen(args?.getString("orderNo") ?: "", onBack)
    }
}
