package app.navigation2

import androidx.navigation.NavController
import java.net.URLEncoder

private fun enc(value: String): String = android.net.Uri.encode(value.ifEmpty { "none" })

/**
 * The chat routes' taps on a contact (ChatRouteComposable): 0 the chat settings' 查找聊天记录 (search in the chat),
 * 1 its peer card (the contact's profile), 2 the group's chat, 3 its profile, 4 search in the chat, 5 the chat's
 * pictures and 6 its files (the search page listing that kind: the new entry's "messageType").
 */
fun ChatActions(navigation: NavController, action: Int, contactId: Int, contactName: String, contactAvatar: String): () -> Unit = {
    when (action) {
        1, 3 -> navigation.navigate("userProfile/$contactId/chat")
        2 -> navigation.navigate(ChatRoute.buildChatRouteWithDefaults(contactId, contactName, contactAvatar, "group", false))
        // the chat's search: ChatActions.java kind 0 (the name as the query, the avatar or "none", the chat type)
        else -> {
            ChatActions(contactId, 0, navigation, contactName, contactAvatar, "private").invoke()
            if (action == 5 || action == 6) navigation.currentBackStackEntry?.savedStateHandle?.set("messageType", if (action == 5) "image" else "file")
        }
    }
}

/** The chat routes' leaving taps: 10 the friend deleted in chat settings, 14 the group left (both back to the tabs), the others back. */
class NavigationLambda(private val navigation: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10, 14 -> navigation.popBackStack("main", false)
            else -> if (navigation.previousBackStackEntry != null) navigation.popBackStack()
        }
    }
}

/** The chat header's settings: a group's detail page, a contact's chat settings. */
class ChatTypeAction(
    private val contactId: Int,
    private val kind: Int,
    private val navigation: NavController,
    private val contactName: String,
    private val contactAvatar: String,
    private val chatType: String,
) : () -> Unit {
    override fun invoke() {
        val prefix = if (chatType == "group") "groupDetail/" else "chatSettings/"
        navigation.navigate(prefix + contactId + "/" + enc(contactName) + "/" + enc(contactAvatar))
    }
}

/** A private chat's contact tapped in a message (action 15): the friend's detail page with the chat's name and avatar. */
fun UiActionDispatcher(navigation: NavController, action: Int, uiState: String, onRetry: String): (Int) -> Unit = { userId ->
    navigation.navigate("friendDetail/$userId?name=${URLEncoder.encode(uiState, "UTF-8")}&avatar=${URLEncoder.encode(onRetry, "UTF-8")}")
}
