package app.navigation2

import androidx.navigation.NavController

/** Navigation about one id; kind 1: the group [id] left or dismissed from its settings, back to the main tabs. */
class IdNavAction(private val navController: NavController, private val id: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.navigate("main") { popUpTo(0) }
    }
}
