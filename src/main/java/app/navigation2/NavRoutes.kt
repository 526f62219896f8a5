/*
 * Renders one navigation destination, chosen by the integer fixed at construction, with the shared
 * NavHostController. Each call to invoke runs exactly one branch of a when over that integer:
 * branches 0 through 26 each lead to a specific screen, and every other value shows the cart
 * screen. A branch first hands num, scope and the back-stack entry to a ComposeUtils helper and,
 * where the screen needs route data, reads ids or texts from the returned holder or from
 * entry.arguments. It then builds or reuses one callback per screen action around navController
 * and calls a single screen composable with them. The controller is the only state all branches
 * share; nothing is stored on the instance between calls.
 */
package app.navigation2

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.ui.CarDetailScreenKt
import app.ui.CarScreensKt
import app.ui.CartComposables
import app.navigation2.screens.ChatScreenKt
import app.ui.ChatSearchScreenKt
import app.ui.FriendScreenKt
import app.navigation2.screens.JobDetailScreens
import app.ui.JobScreensKt
import app.navigation2.screens.MainScreensKt
import app.ui.MerchantScreenKt
import app.ui.MiniappHolder
import app.ui.MusicShareUi
import app.ui.NavigationKt
import app.ui.ShopScreenKt
import app.ui.SplashScreen
import app.navigation2.screens.VideoDetailScreen
import app.ui3.ComposeUtils
import app.ui4.GroupSettingsComposables
import app.navigation2.screens.HotelScreensKt
import app.navigation2.screens.MiniappScreen
import app.ui4.VideoScreens
import java.net.URLDecoder
import S0.*

/**
 * Content of the composable navigation destinations; [self] selects which destination is shown.
 */
@Suppress("UNCHECKED_CAST")
class NavRoutes(private val navController: androidx.navigation.NavHostController, private val self: Int) : Function4<f0.l_2, androidx.navigation.NavBackStackEntry, S0.o_2, Int, Unit> {
    // Called with a scope, the back-stack entry, a composer and an int. Every branch that reaches
    // a composer call first casts composer to S0.t_2, so passing another composer type throws
    // ClassCastException at that cast rather than failing later inside a screen.
    override operator fun invoke(scope: f0.l_2, entry: androidx.navigation.NavBackStackEntry, composer: S0.o_2, num: Int) {
        // self is a constructor val and never changes, so a given instance always takes the same
        // branch on every call. Two instances with different ints can share one controller.
        when (this.self) {
            0 -> {
                // Branches without route data use checkComposableArgs and never read the entry
                // again. Branches with route data use composableArguments instead and read its
                // result.
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                // Each callback below is obtained in the same order: c0 with a constant unique to
                // this spot, a check, Q, an identity comparison with S0.n_2.a, then n0 only when a
                // new object is built, and q(false) once after the last callback of the branch.
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473830397)
                // The first callback's condition uses composerImpl.i on navController directly.
                // Later callbacks in the same branch use ComposeUtils.nextGroupChanged with a new
                // constant and the same controller.
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                // A new SettingsNavAction is built when the check is true or when Q returned the
                // very object S0.n_2.a. Because === compares identity, an equal but different
                // object does not count. Otherwise the object from Q is used as it is.
                if (changed || backValue === empty) {
                    backValue = SettingsNavAction(navController, 9)
                    composerImpl.n0(backValue)
                }
                // The cast succeeds only for a zero-argument function. The file-level @Suppress
                // hides the unchecked-cast warnings these casts raise, so a mismatch would show
                // only as a ClassCastException at run time.
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473828174, navController)
                var clickValue = composerImpl.Q()
                if (changed1 || clickValue === empty) {
                    // RouteHandler is called with one argument, as the cast below shows. Its
                    // second constructor int differs at each use in this file: 14 here, then 15 to
                    // 23 and 26 in later branches.
                    clickValue = RouteHandler(navController, 14)
                    composerImpl.n0(clickValue)
                }
                val onItemClick = clickValue as (Any?) -> Unit
                val changed2 = ComposeUtils.nextGroupChanged(composerImpl, false, -473825560, navController)
                var actionValue = composerImpl.Q()
                if (changed2 || actionValue === empty) {
                    actionValue = SettingsNavAction(navController, 10)
                    composerImpl.n0(actionValue)
                }
                val onAction = actionValue as () -> Unit
                // q(false) pairs with the c0 at the top of the branch and runs after all callbacks
                // are built but before the screen call. The screen therefore runs outside that
                // pair.
                composerImpl.q(false)
                // Arguments are positional, and onBack and onAction share the type () -> Unit.
                // Swapping them would still compile but would exchange what the two actions do.
                HotelScreensKt.HotelListScreen(onBack, onItemClick, onAction, composerImpl, 0)
            }
            1 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473819869)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = SettingsNavAction(navController, 11)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473817657, navController)
                var clickValue = composerImpl.Q()
                if (changed1 || clickValue === empty) {
                    clickValue = RouteHandler(navController, 15)
                    composerImpl.n0(clickValue)
                }
                val onItemClick = clickValue as (Any?) -> Unit
                composerImpl.q(false)
                // Content takes the int and the composer before the two callbacks. This is a
                // different order from the hotel screens; MainPickerScreen and VideoListScreen use
                // the same order as this call.
                MiniappScreen.Content(0, composerImpl, onBack, onItemClick)
            }
            2 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                // currentItem is read again on every call to invoke. When it is null, no composer
                // call is made in this branch and navigation goes back instead, so this
                // destination never shows a splash without an item.
                val item = MiniappHolder.currentItem
                if (item != null) {
                    val composerImpl = composer as S0.t_2
                    composerImpl.c0(-473805330)
                    val changed = composerImpl.i(navController)
                    var backValue = composerImpl.Q()
                    val empty = S0.n_2.a
                    if (changed || backValue === empty) {
                        backValue = SettingsNavAction(navController, 12)
                        composerImpl.n0(backValue)
                    }
                    val onBack = backValue as () -> Unit
                    val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473788564, navController)
                    var clickValue = composerImpl.Q()
                    if (changed1 || clickValue === empty) {
                        clickValue = RouteHandler(navController, 16)
                        composerImpl.n0(clickValue)
                    }
                    val onItemClick = clickValue as (Any?) -> Unit
                    composerImpl.q(false)
                    // Only the non-null item reaches MiniappSplash, so the splash never receives
                    // null from here.
                    SplashScreen.MiniappSplash(item, onBack, onItemClick, composerImpl, 0)
                } else {
                    // This navigation happens during the call itself, not from a user action. It
                    // therefore fires on each call that finds no current item.
                    NavigationKt.navigateBack(navController)
                }
            }
            3 -> {
                // When composableArguments returns null, hotelId becomes 0 through the elvis
                // operator. For example, a holder carrying hotelId 42 yields 42, while a null
                // holder yields 0 and the detail screen is asked for hotel 0.
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "entry")
                val hotelId = args?.getInt("hotelId") ?: 0
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473769501)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = SettingsNavAction(navController, 13)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473767132, navController)
                var clickValue = composerImpl.Q()
                if (changed1 || clickValue === empty) {
                    // RouteNavigationAction is called with two arguments, per the cast below. It
                    // appears only in branches 3 and 4, with the ints 1 and 2.
                    clickValue = RouteNavigationAction(navController, 1)
                    composerImpl.n0(clickValue)
                }
                val onRoomClick = clickValue as (Any?, Any?) -> Unit
                val changed2 = ComposeUtils.nextGroupChanged(composerImpl, false, -473763960, navController)
                var actionValue = composerImpl.Q()
                if (changed2 || actionValue === empty) {
                    actionValue = SettingsNavAction(navController, 14)
                    composerImpl.n0(actionValue)
                }
                val onAction = actionValue as () -> Unit
                composerImpl.q(false)
                HotelScreensKt.HotelDetailScreen(hotelId, onBack, onRoomClick, onAction, composerImpl, 0)
            }
            4 -> {
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "entry")
                val hotelId = args?.getInt("hotelId") ?: 0
                // roomTypeId is read through entry.arguments rather than through the arguments checked
                // above. If either source is null, its own id becomes 0, so the room screen can
                // receive a real hotel with room 0.
                val roomArgs = entry.arguments
                // entry.arguments is the navigation library's Bundle. Bundle.getInt also returns 0
                // for a missing key, so a missing roomTypeId and a null bundle cannot be told
                // apart here.
                val roomTypeId = roomArgs?.getInt("roomTypeId") ?: 0
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473744093)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = SettingsNavAction(navController, 15)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473742047, navController)
                var clickValue = composerImpl.Q()
                if (changed1 || clickValue === empty) {
                    clickValue = RouteNavigationAction(navController, 2)
                    composerImpl.n0(clickValue)
                }
                val onBook = clickValue as (Any?, Any?) -> Unit
                composerImpl.q(false)
                // hotelId precedes roomTypeId, and both are Int. Passing them in the other order
                // would compile and silently show the wrong room.
                HotelScreensKt.RoomDetailScreen(hotelId, roomTypeId, onBack, onBook, composerImpl, 0)
            }
            5 -> {
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "entry")
                val hotelId = args?.getInt("hotelId") ?: 0
                // Branch 5 reads both ids the same way as branch 4, so the same fallbacks to 0
                // apply before booking.
                val roomArgs = entry.arguments
                val roomTypeId = roomArgs?.getInt("roomTypeId") ?: 0
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473723709)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = SettingsNavAction(navController, 16)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                // On Booleans, `or` is an infix function that evaluates both operands. So
                // nextGroupChanged and both e calls always run. Rewriting this with || would skip
                // the later calls as soon as an earlier one returned true.
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473721345, navController) or
                    composerImpl.e(hotelId) or composerImpl.e(roomTypeId)
                var bookedValue = composerImpl.Q()
                if (changed1 || bookedValue === empty) {
                    // R1.o_2 captures hotelId, roomTypeId, the int 1 and the controller when it is
                    // built. A reused object keeps the ids it was built with, which is why both
                    // ids join the rebuild condition above. The back callback, by contrast,
                    // depends only on navController.
                    bookedValue = R1.o_2(hotelId, roomTypeId, 1, navController)
                    composerImpl.n0(bookedValue)
                }
                val onBooked = bookedValue as (Any?) -> Unit
                composerImpl.q(false)
                HotelScreensKt.BookingScreen(hotelId, roomTypeId, onBack, onBooked, composerImpl, 0)
            }
            6 -> {
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "entry")
                // A null holder and a null getString result both become "". So orderNo is never
                // null, but an absent argument reaches OrderDetailScreen as an empty order number.
                val orderNo = args?.getString("orderNo") ?: ""
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473709821)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = SettingsNavAction(navController, 17)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473707583, navController)
                var actionValue = composerImpl.Q()
                if (changed1 || actionValue === empty) {
                    actionValue = SettingsNavAction(navController, 18)
                    composerImpl.n0(actionValue)
                }
                val onAction = actionValue as () -> Unit
                composerImpl.q(false)
                // onBack and onAction are both () -> Unit and are built from SettingsNavAction
                // with 17 and 18. Their positions in this call decide which one runs for which
                // action.
                HotelScreensKt.OrderDetailScreen(orderNo, onBack, onAction, composerImpl, 0)
            }
            7 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473701757)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = SettingsNavAction(navController, 19)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473699519, navController)
                var clickValue = composerImpl.Q()
                if (changed1 || clickValue === empty) {
                    clickValue = RouteHandler(navController, 17)
                    composerImpl.n0(clickValue)
                }
                val onItemClick = clickValue as (Any?) -> Unit
                val changed2 = ComposeUtils.nextGroupChanged(composerImpl, false, -473696423, navController)
                var actionValue = composerImpl.Q()
                if (changed2 || actionValue === empty) {
                    // Both list callbacks come from RouteHandler with the ints 17 and 18 and take
                    // one argument each. The order of the two in OrderListScreen decides which
                    // handler serves clicks.
                    actionValue = RouteHandler(navController, 18)
                    composerImpl.n0(actionValue)
                }
                val onItemAction = actionValue as (Any?) -> Unit
                composerImpl.q(false)
                HotelScreensKt.OrderListScreen(onBack, onItemClick, onItemAction, composerImpl, 0)
            }
            8 -> {
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "entry")
                // Branch 8 reads orderNo with the same "" fallback as branch 6 but builds only a
                // back callback. Its single check therefore compares with S0.n_2.a inline instead
                // of through a local.
                val orderNo = args?.getString("orderNo") ?: ""
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473686557)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                if (changed || backValue === S0.n_2.a) {
                    backValue = SettingsNavAction(navController, 20)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                composerImpl.q(false)
                // The order number is passed first. An empty string is forwarded as is, not
                // replaced or rejected.
                HotelScreensKt.SimpleMessageScreen(orderNo, onBack, composerImpl, 0)
            }
            9 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473681981)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = SettingsNavAction(navController, 21)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473679769, navController)
                var clickValue = composerImpl.Q()
                if (changed1 || clickValue === empty) {
                    clickValue = RouteHandler(navController, 19)
                    composerImpl.n0(clickValue)
                }
                val onItemClick = clickValue as (Any?) -> Unit
                val changed2 = ComposeUtils.nextGroupChanged(composerImpl, false, -473676377, navController)
                var actionValue = composerImpl.Q()
                if (changed2 || actionValue === empty) {
                    actionValue = SettingsNavAction(navController, 22)
                    composerImpl.n0(actionValue)
                }
                val onAction = actionValue as () -> Unit
                composerImpl.q(false)
                // The car list takes back, click and action callbacks in that order. This is the
                // same shape as the hotel list in branch 0, with different ints.
                CarScreensKt.CarListScreen(onBack, onItemClick, onAction, composerImpl, 0)
            }
            10 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473671421)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = SettingsNavAction(navController, 23)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473669085, navController)
                var actionValue = composerImpl.Q()
                if (changed1 || actionValue === empty) {
                    actionValue = SettingsNavAction(navController, 24)
                    composerImpl.n0(actionValue)
                }
                val onAction = actionValue as () -> Unit
                composerImpl.q(false)
                // Both callbacks here take no arguments and come from SettingsNavAction with 23
                // and 24.
                CarScreensKt.CarPublishScreen(onBack, onAction, composerImpl, 0)
            }
            11 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473664509)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = SettingsNavAction(navController, 25)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473662070, navController)
                var contactValue = composerImpl.Q()
                if (changed1 || contactValue === empty) {
                    // RouteHandler3 is called with three arguments, per the cast below. It is used
                    // only in branches 11 and 23, with the ints 10 and 11.
                    contactValue = RouteHandler3(navController, 10)
                    composerImpl.n0(contactValue)
                }
                val onContact = contactValue as (Any?, Any?, Any?) -> Unit
                val changed2 = ComposeUtils.nextGroupChanged(composerImpl, false, -473650353, navController)
                var clickValue = composerImpl.Q()
                if (changed2 || clickValue === empty) {
                    clickValue = RouteHandler(navController, 20)
                    composerImpl.n0(clickValue)
                }
                val onItemClick = clickValue as (Any?) -> Unit
                composerImpl.q(false)
                // JobListScreen takes the three-argument contact callback before the item click.
                // This differs from the back, click, action order of the list screens above.
                JobScreensKt.JobListScreen(onBack, onContact, onItemClick, composerImpl, 0)
            }
            12 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473643485)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = SettingsNavAction(navController, 26)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473641273, navController)
                var clickValue = composerImpl.Q()
                if (changed1 || clickValue === empty) {
                    clickValue = RouteHandler(navController, 21)
                    composerImpl.n0(clickValue)
                }
                val onItemClick = clickValue as (Any?) -> Unit
                val changed2 = ComposeUtils.nextGroupChanged(composerImpl, false, -473637874, navController)
                var actionValue = composerImpl.Q()
                if (changed2 || actionValue === empty) {
                    actionValue = SettingsNavAction(navController, 27)
                    composerImpl.n0(actionValue)
                }
                val onAction = actionValue as () -> Unit
                composerImpl.q(false)
                MainScreensKt.MainListScreen(onBack, onItemClick, onAction, composerImpl, 0)
            }
            13 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                // The Context is taken from composerImpl.k(LocalContext) before the first c0. It
                // is therefore read outside both c0/q pairs of this branch.
                val context = composerImpl.k(LocalContext) as Context
                composerImpl.c0(-473630877)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = SettingsNavAction(navController, 28)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473628729, navController)
                var actionValue = composerImpl.Q()
                if (changed1 || actionValue === empty) {
                    actionValue = SettingsNavAction(navController, 29)
                    composerImpl.n0(actionValue)
                }
                val onAction = actionValue as () -> Unit
                composerImpl.q(false)
                // A second c0/q pair holds the callback that depends on the context. Its condition
                // tests composerImpl.i(context) rather than navController, so it follows a change
                // of Context independently of the two navigation callbacks.
                composerImpl.c0(-473626290)
                val contextChanged = composerImpl.i(context)
                var contextValue = composerImpl.Q()
                if (contextChanged || contextValue === empty) {
                    // coil.decode.b_2 receives the context and the int 2. The cast below requires
                    // it to be a zero-argument function.
                    contextValue = coil.decode.b_2(context, 2)
                    composerImpl.n0(contextValue)
                }
                val onContextAction = contextValue as () -> Unit
                composerImpl.q(false)
                MainScreensKt.MainShareScreen(onBack, onAction, onContextAction, composerImpl, 0)
            }
            14 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473613949)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    // From here through branch 24, back and action callbacks come from MenuRoute.
                    // Branches 14 to 20 use ints 0 to 8, and branches 21 to 24 use ints 17 to 20.
                    backValue = MenuRoute(navController, 0)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473611737, navController)
                var clickValue = composerImpl.Q()
                if (changed1 || clickValue === empty) {
                    clickValue = RouteHandler(navController, 22)
                    composerImpl.n0(clickValue)
                }
                val onItemClick = clickValue as (Any?) -> Unit
                composerImpl.q(false)
                // The picker takes the int and the composer before the callbacks, like
                // MiniappScreen.Content in branch 1.
                MainScreensKt.MainPickerScreen(0, composerImpl, onBack, onItemClick)
            }
            15 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473605789)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = MenuRoute(navController, 1)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473603453, navController)
                var actionValue = composerImpl.Q()
                if (changed1 || actionValue === empty) {
                    actionValue = MenuRoute(navController, 2)
                    composerImpl.n0(actionValue)
                }
                val onAction = actionValue as () -> Unit
                composerImpl.q(false)
                // Both confirm-screen callbacks come from MenuRoute (1 and 2). Only their position
                // tells back and action apart.
                MainScreensKt.MainConfirmScreen(onBack, onAction, composerImpl, 0)
            }
            16 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473599165)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                if (changed || backValue === S0.n_2.a) {
                    backValue = MenuRoute(navController, 3)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                composerImpl.q(false)
                // The music share screen gets just a back callback, so this branch has a single
                // check and no second callback.
                MusicShareUi.MusicShareScreen(onBack, composerImpl, 0)
            }
            17 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473594749)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = MenuRoute(navController, 4)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473592512, navController)
                var clickValue = composerImpl.Q()
                if (changed1 || clickValue === empty) {
                    clickValue = RouteHandler(navController, 23)
                    composerImpl.n0(clickValue)
                }
                val onItemClick = clickValue as (Any?) -> Unit
                composerImpl.q(false)
                // VideoListScreen also takes the int and the composer first and the callbacks
                // last.
                VideoScreens.VideoListScreen(0, composerImpl, onBack, onItemClick)
            }
            18 -> {
                // The video branches label the entry "backStackEntry" rather than "entry". videoId
                // falls back to 0 when the holder is null.
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "backStackEntry")
                val videoId = args?.getInt("videoId") ?: 0
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473578909)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = MenuRoute(navController, 5)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473576797, navController)
                var actionValue = composerImpl.Q()
                if (changed1 || actionValue === empty) {
                    actionValue = MenuRoute(navController, 6)
                    composerImpl.n0(actionValue)
                }
                val onAction = actionValue as () -> Unit
                composerImpl.q(false)
                // The detail page gets the id first, followed by the back and action callbacks
                // from MenuRoute 5 and 6.
                VideoDetailScreen.VideoDetailPage(videoId, onBack, onAction, composerImpl, 0)
            }
            19 -> {
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473572445)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                if (changed || backValue === S0.n_2.a) {
                    backValue = MenuRoute(navController, 7)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                composerImpl.q(false)
                // ChatScreen receives the literal false and ends with 48, where every other screen
                // call in this file passes the literal 0. Neither value depends on the entry.
                ChatScreenKt.ChatScreen(onBack, false, composerImpl, 48)
            }
            20 -> {
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "backStackEntry")
                // Only the contact id falls back to 0. The three text arguments below are read
                // through entry.arguments with their own defaults.
                val contactId = args?.getInt("contactId") ?: 0
                // URLDecoder with "UTF-8" turns %XX escapes into characters and '+' into a space,
                // so "x+y" and "x%20y" both become "x y". A malformed escape such as a lone "%"
                // throws IllegalArgumentException here, while the destination is being shown.
                val contactName = URLDecoder.decode(entry.arguments?.getString("contactName") ?: "", "UTF-8")
                var contactAvatar = URLDecoder.decode(entry.arguments?.getString("contactAvatar") ?: "", "UTF-8")
                // The comparison runs after decoding, so "none" or any encoded form that decodes
                // to it becomes an empty avatar. Any other text, including "", passes through
                // unchanged.
                if (contactAvatar == "none") {
                    contactAvatar = ""
                }
                // chatType is not URL-decoded. It becomes "private" only when the bundle or the
                // key is missing; an empty string stays empty.
                val chatType = entry.arguments?.getString("chatType") ?: "private"
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473530525)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                if (changed || backValue === S0.n_2.a) {
                    backValue = MenuRoute(navController, 8)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                composerImpl.q(false)
                // Id, name, avatar and chat type are passed positionally. The three strings share
                // a type, so their order must match the screen's parameters.
                ChatSearchScreenKt.SearchChatScreen(contactId, contactName, contactAvatar, chatType, onBack, composerImpl, 0)
            }
            21 -> {
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "backStackEntry")
                // groupId falls back to 0 when the holder is null, and that 0 is also captured by
                // the action callback below.
                val groupId = args?.getInt("groupId") ?: 0
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473396221)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = MenuRoute(navController, 17)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                // Because of `or`, both nextGroupChanged and e(groupId) always run. The group id
                // joins the condition since IdNavAction stores it.
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473393848, navController) or composerImpl.e(groupId)
                var actionValue = composerImpl.Q()
                if (changed1 || actionValue === empty) {
                    // IdNavAction captures the controller, groupId and the int 1. A reused object
                    // keeps the group id it was built with.
                    actionValue = IdNavAction(navController, groupId, 1)
                    composerImpl.n0(actionValue)
                }
                val onAction = actionValue as () -> Unit
                composerImpl.q(false)
                GroupSettingsComposables.GroupSettingsScreen(groupId, onBack, onAction, composerImpl, 0)
            }
            22 -> {
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "backStackEntry")
                val carId = args?.getInt("carId") ?: 0
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473378653)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = MenuRoute(navController, 18)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473376213, navController)
                var clickValue = composerImpl.Q()
                if (changed1 || clickValue === empty) {
                    clickValue = RouteHandler(navController, 26)
                    composerImpl.n0(clickValue)
                }
                val onItemClick = clickValue as (Any?) -> Unit
                composerImpl.q(false)
                // CarDetailScreen takes carId, a literal 0 and the composer before the two
                // callbacks. Its parameter order is unlike both the hotel and the picker screens.
                CarDetailScreenKt.CarDetailScreen(carId, 0, composerImpl, onBack, onItemClick)
            }
            23 -> {
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "backStackEntry")
                val jobId = args?.getInt("jobId") ?: 0
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473361917)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                val empty = S0.n_2.a
                if (changed || backValue === empty) {
                    backValue = MenuRoute(navController, 19)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -473359531, navController)
                var contactValue = composerImpl.Q()
                if (changed1 || contactValue === empty) {
                    // The job detail reuses RouteHandler3, with 11 here and 10 in the job list.
                    // Both contact callbacks therefore take three arguments.
                    contactValue = RouteHandler3(navController, 11)
                    composerImpl.n0(contactValue)
                }
                val onContact = contactValue as (Any?, Any?, Any?) -> Unit
                composerImpl.q(false)
                JobDetailScreens.JobDetailScreen(jobId, onBack, onContact, composerImpl, 0)
            }
            24 -> {
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "backStackEntry")
                val friendId = args?.getInt("friendId") ?: 0
                // friendName is decoded by the same rules as contactName in branch 20, and a
                // missing name becomes "". Unlike the avatar, no "none" value is replaced.
                val friendName = URLDecoder.decode(entry.arguments?.getString("friendName") ?: "", "UTF-8")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-473334237)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                if (changed || backValue === S0.n_2.a) {
                    backValue = MenuRoute(navController, 20)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                composerImpl.q(false)
                FriendScreenKt.FriendDetailScreen(friendId, friendName, onBack, composerImpl, 0)
            }
            25 -> {
                // Unlike the other branches that read arguments, this one shows its screen only
                // when the holder is non-null, "id" is non-null and g5.t_2.n returns non-null. If
                // any step fails, the branch makes no composer call and does not navigate back,
                // unlike branch 2.
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "back")
                if (args != null) {
                    val idText = args.getString("id")
                    if (idText != null) {
                        // The id arrives as text, not as an Int. Only a non-null result of
                        // g5.t_2.n reaches the screen, as itemId.
                        val id = g5.t_2.n(idText)
                        if (id != null) {
                            val itemId: Int = id
                            // The name comes from entry.arguments and becomes "" when absent. Unlike the
                            // id, a missing name does not stop the screen from showing.
                            val name = entry.arguments?.getString("name") ?: ""
                            val composerImpl = composer as S0.t_2
                            composerImpl.c0(-664607201)
                            val changed = composerImpl.i(navController)
                            var backValue = composerImpl.Q()
                            val empty = S0.n_2.a
                            if (changed || backValue === empty) {
                                // FriendsRoute supplies the back and action callbacks of branches
                                // 25, 26 and the default branch, with the ints 16 to 19.
                                backValue = FriendsRoute(navController, 16)
                                composerImpl.n0(backValue)
                            }
                            val onBack = backValue as () -> Unit
                            // All three checks run because of `or`. itemId and name are both
                            // captured by S0.x0_2, so a change in either takes part in deciding
                            // whether that callback is built again.
                            val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -664604652, navController) or
                                composerImpl.e(itemId) or composerImpl.g(name)
                            var clickValue = composerImpl.Q()
                            if (changed1 || clickValue === empty) {
                                // S0.x0_2 receives the controller, itemId, name and the int 5. The
                                // cast below needs a one-argument function.
                                clickValue = S0.x0_2(navController, itemId, name, 5)
                                composerImpl.n0(clickValue)
                            }
                            val onItemClick = clickValue as (Any?) -> Unit
                            composerImpl.q(false)
                            ShopScreenKt.ShopItemScreen(itemId, name, onBack, onItemClick, composerImpl, 0)
                        }
                    }
                }
            }
            26 -> {
                val args = ComposeUtils.composableArguments(num, scope, "\$this\$composable", entry, "back")
                if (args != null) {
                    val merchantIdText = args.getString("merchantId")
                    if (merchantIdText != null) {
                        // merchantId follows the same rule as the item id in branch 25: no holder,
                        // no text or a null result from g5.t_2.n means no merchant screen and no
                        // navigation.
                        val id = g5.t_2.n(merchantIdText)
                        if (id != null) {
                            val merchantId: Int = id
                            // merchantName is not URL-decoded, unlike the contact and friend
                            // names. A missing name becomes "" and does not stop the screen.
                            val merchantName = entry.arguments?.getString("merchantName") ?: ""
                            val composerImpl = composer as S0.t_2
                            composerImpl.c0(-664586113)
                            val changed = composerImpl.i(navController)
                            var backValue = composerImpl.Q()
                            val empty = S0.n_2.a
                            if (changed || backValue === empty) {
                                backValue = FriendsRoute(navController, 17)
                                composerImpl.n0(backValue)
                            }
                            val onBack = backValue as () -> Unit
                            val changed1 = ComposeUtils.nextGroupChanged(composerImpl, false, -664583465, navController)
                            var actionValue = composerImpl.Q()
                            if (changed1 || actionValue === empty) {
                                actionValue = FriendsRoute(navController, 18)
                                composerImpl.n0(actionValue)
                            }
                            val onAction = actionValue as () -> Unit
                            composerImpl.q(false)
                            // MerchantScreen takes the id, a literal 0 and the composer first,
                            // then the callbacks, and merchantName last.
                            MerchantScreenKt.MerchantScreen(merchantId, 0, composerImpl, onBack, onAction, merchantName)
                        }
                    }
                }
            }
            else -> {
                // Reached for every self outside 0 to 26, negative values included. A mistyped
                // index therefore shows the cart screen rather than failing.
                ComposeUtils.checkComposableArgs(num, scope, "\$this\$composable", entry, "it")
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-664576737)
                val changed = composerImpl.i(navController)
                var backValue = composerImpl.Q()
                if (changed || backValue === S0.n_2.a) {
                    backValue = FriendsRoute(navController, 19)
                    composerImpl.n0(backValue)
                }
                val onBack = backValue as () -> Unit
                composerImpl.q(false)
                // The cart screen gets only a back callback, built from FriendsRoute with 19.
                CartComposables.CartScreen(onBack, composerImpl, 0)
            }
        }
    }
}
