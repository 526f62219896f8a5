package routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** The screens of the graph's own route content classes, drawn by kind. */
object RouteScreens {
    @JvmStatic fun route(kind: Int, controller: NavHostController, entry: NavBackStackEntry, composer: Composer) {
        if (kind == 15) app.ui.WalletRoute.draw(controller, composer)
        if (kind == 5) app.ui4.CheckInRoute.draw(controller, composer)
        if (kind == 13) app.ui4.OpenPayRoute.draw(controller, entry, composer)
    }

    @JvmStatic fun simple(kind: Int, controller: NavHostController, entry: NavBackStackEntry, composer: Composer) {
        if (kind == 12) app.ui4.StorageRoute.draw(controller, composer)
    }

    @JvmStatic fun dialog(kind: Int, controller: NavHostController, entry: NavBackStackEntry, composer: Composer) {
    }
}
