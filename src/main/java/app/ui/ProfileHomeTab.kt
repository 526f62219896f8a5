package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.home.HomeViewModel
import app.navigation2.FriendsRoute
import app.navigation2.MenuRoute

/**
 * The 我 tab's page: HomeComposables.homeScreen (title 我的), its cards opening their routes through the
 * graph's route actions: level badge -> level, 朋友圈 -> moments, summary card -> editProfile, 我的订单 -> orders,
 * 关于 -> about, 设置 -> privacySecurity, 我的收藏 -> favorites, 帮助与反馈 -> helpFeedback. The actions the
 * screen only carries (1, 5, 6, 7, 10, 12) get the profile's other routes.
 */
@Composable
fun ProfileHome(navController: NavHostController) {
    val actions = remember(navController) {
        listOf<() -> Any?>(
            MenuRoute(navController, 28), FriendsRoute(navController, 14), { navController.navigate("moments") },
            FriendsRoute(navController, 12), FriendsRoute(navController, 13), MenuRoute(navController, 23),
            MenuRoute(navController, 21), FriendsRoute(navController, 15), MenuRoute(navController, 25),
            MenuRoute(navController, 22), MenuRoute(navController, 24), MenuRoute(navController, 26),
            MenuRoute(navController, 29), FriendsRoute(navController, 1),
        )
    }
    val a = actions
    HomeComposables.homeScreen(
        viewModel<HomeViewModel>(), a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12], a[13],
        currentComposer, 0, 0,
    )
}
