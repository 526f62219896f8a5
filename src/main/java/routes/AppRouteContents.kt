package routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The graph's routes that draw a screen of their own (the routes from friendMomentsMusic on: the
 * friend pages, contacts import and sync, signature, level, shopping, scan, invites, OAuth, open
 * payments, the wallet and service center); [kind] is the route's place in that table.
 */
class RouteContent(@JvmField val controller: NavHostController, @JvmField val kind: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        RouteScreens.route(kind, controller, entry, composer)
    }
}

/** The settings, profile and service routes (customerService .. moments); [kind] is the route's place in that table. */
class SimpleRouteContent(@JvmField val controller: NavHostController, @JvmField val kind: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        RouteScreens.simple(kind, controller, entry, composer)
    }
}

/** The dialog routes: 0 setPayPassword, 1 changePayPassword. */
class DialogRouteContent(@JvmField val controller: NavHostController, @JvmField val kind: Int) :
    Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        RouteScreens.dialog(kind, controller, entry, composer)
    }
}
