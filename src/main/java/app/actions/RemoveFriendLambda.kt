package app.actions

import androidx.navigation.NavController
import app.chat.ChatViewModel
import app.navigation2.ChatRoute
import com.belleno.app.data.model.Group

/** The group made in createGroup (kind 4): the conversations reloaded, then its chat opened in place of the picker. */
class RemoveFriendLambda(private val navigation: NavController, private val kind: Int, private val viewModel: ChatViewModel) : (Group) -> Unit {
    override fun invoke(group: Group) {
        viewModel.refreshConversations()
        navigation.navigate(ChatRoute.buildChatRouteWithDefaults(group.id, group.name, group.avatar ?: "", "group", false)) {
            popUpTo("createGroup") { inclusive = true }
        }
    }
}
