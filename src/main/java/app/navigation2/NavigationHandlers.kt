package app.navigation2

import androidx.navigation.NavController

/** Callbacks run once an account action is done; [kind] 9 opens sign-in with the signed-in screens popped. */
class NavigationHandlers(private val navigator: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.navigate("auth", NavOptionsActions(kind))
    }
}
