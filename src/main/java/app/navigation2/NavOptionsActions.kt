package app.navigation2

import androidx.navigation.NavOptionsBuilder

/**
 * Options of the navigation to "auth" after a logout (25) or an account deactivation (27): the
 * signed-in screens, from main up, leave the back stack, so back cannot reopen them.
 */
class NavOptionsActions(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("main") { inclusive = true }
        builder.launchSingleTop = true
    }
}
