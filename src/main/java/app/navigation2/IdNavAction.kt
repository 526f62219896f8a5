package app.navigation2

import androidx.navigation.NavController

/** Navigation about one id; kind 1: the group [id]'s settings' 邀请成员, its invite page (GroupRoute's). */
class IdNavAction(private val navController: NavController, private val id: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        GroupRoute(navController, id, kind).invoke()
    }
}
