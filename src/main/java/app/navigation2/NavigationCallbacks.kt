package app.navigation2

import androidx.navigation.NavHostController

/**
 * Callbacks of the privacy and security screen: 27 goes back, 28 opens the notification
 * settings and 29 the font size settings.
 */
class NavigationCallbacks(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> navController.navigate("notificationSettings")
            29 -> navController.navigate("fontSizeSettings")
            else -> if (navController.previousBackStackEntry != null) navController.popBackStack()
        }
    }
}
