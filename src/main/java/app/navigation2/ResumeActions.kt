package app.navigation2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.chat.ChatViewModel
import app.notification.Tracker
import kotlin.coroutines.Continuation

/** Each time the screen comes back to the front (flowCollectJob's gated states): the conversations and friend requests reload. */
class ChatResumeAction(private val viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        viewModel.refreshConversations()
        viewModel.refreshFriendRequests()
    }
}

/** A request to open the friend requests (Tracker.events): newFriends, unless it is already the current route. */
class LoadSettingsCoroutine(private val navController: NavController, private val currentRoute: MutableState<String?>) : suspend (Unit) -> Unit {
    override suspend fun invoke(request: Unit) {
        if (currentRoute.value != "newFriends") navController.navigate("newFriends") { launchSingleTop = true }
        Tracker.onNewFriendsOpened()
    }
}
