package routes

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.navigation2.ChatRoute
import app.navigation2.callRoute
import app.navigation2.drawWith
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * The graph's chat routes, the ones app.navigation2.ChatRouteComposable names (0 newFriends,
 * 1 chatSettings, 2 createGroup, 3 groupDetail, 4 chat): ChatRouteComposable itself stays out of the
 * build (its calls name constructors ChatActions and UiActionDispatcher do not have), so this content
 * draws those routes' screens with their arguments.
 */
class SessionRouteContent(private val chat: ChatViewModel, private val controller: NavHostController, private val kind: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    constructor(controller: NavHostController, chat: ChatViewModel, kind: Int) : this(chat, controller, kind)

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = drawWith(composer) {
        val args = entry.arguments
        val back: () -> Unit = { controller.popBackStack() }
        when (kind) {
            0 -> app.ui.FriendRequestsScreen(back, chat)
            1 -> {
                val id = args.int("contactId")
                val name = args.text("contactName")
                val avatar = args.text("contactAvatar")
                app.ui.ChatSettingsScreen(id, name, back,
                    { controller.navigate("chatSearch/$id/${enc(name)}/${enc(avatar.ifEmpty { "none" })}/private") },
                    { controller.navigate(callRoute("voiceCall/", id, name, avatar, false)) },
                    { controller.navigate(callRoute("videoCall/", id, name, avatar, false)) },
                    { controller.navigate("friendPermission/$id/${enc(name)}") })
            }
            2 -> app.ui.FriendPickerScreen(chat, back) { group ->
                controller.navigate(ChatRoute.buildChatRouteWithDefaults(group.id, group.name, group.avatar ?: "", "group", false)) { popUpTo("createGroup") { inclusive = true } }
            }
            3 -> {
                val id = args.int("groupId")
                val name = args.text("groupName")
                val avatar = args.text("groupAvatar")
                app.ui.GroupInfoPage(id, name, back,
                    { controller.navigate(ChatRoute.buildChatRouteWithDefaults(id, name, avatar, "group", false)) },
                    { controller.navigate("inviteMembers/$id/${enc(name)}") },
                    { controller.navigate("groupManage/$id") })
            }
            else -> {
                val id = args.int("contactId")
                val name = args.text("contactName")
                val avatar = args.text("contactAvatar")
                val type = args?.getString("chatType") ?: "private"
                app.conversation.ChatScreen(id, name, type, args?.getBoolean("isOnline") ?: false, chat, back) {
                    if (type == "group") controller.navigate("groupDetail/$id/${enc(name)}/${enc(avatar.ifEmpty { "none" })}")
                    else controller.navigate("chatSettings/$id/${enc(name)}/${enc(avatar.ifEmpty { "none" })}")
                }
            }
        }
    }

    private fun enc(value: String): String = URLEncoder.encode(value, "UTF-8")

    /** An id argument, declared as an Int or carried as text. */
    @Suppress("DEPRECATION")
    private fun Bundle?.int(key: String): Int = this?.get(key)?.let { it as? Int ?: it.toString().toIntOrNull() } ?: 0

    /** A text argument, URL-decoded; "none" stands for an empty one. */
    private fun Bundle?.text(key: String): String =
        URLDecoder.decode(this?.getString(key) ?: "", "UTF-8").let { if (it == "none") "" else it }
}
