package navigation

import app.navigation2.TransferRouteBuilder
import java.net.URLEncoder

/** A user tapped in a list: the friend's detail page with the name and avatar the list shows. */
object ItemRoute {
    @JvmStatic
    fun build(userId: Int, name: String, avatar: String): String =
        "friendDetail/$userId?name=${URLEncoder.encode(name, "UTF-8")}&avatar=${URLEncoder.encode(avatar, "UTF-8")}"
}

/** The chat route with ChatRoute's defaults: mask bit 8 leaves the chat type "private". */
object ChatRoute {
    @JvmStatic
    fun create(contactId: Int, contactName: String, contactAvatar: String, chatType: String?, isOnline: Boolean, mask: Int): String =
        app.navigation2.ChatRoute.buildChatRoute(
            contactId, contactName, contactAvatar, isOnline, if (mask and 8 != 0) "private" else chatType ?: "private"
        )
}

/** The video call route (the call the friend picker starts is a video call). */
object CallRoute {
    @JvmStatic
    fun build(contactId: Int, contactName: String?, contactAvatar: String?, isIncoming: Boolean): String =
        TransferRouteBuilder.buildRoute(contactId, contactName, contactAvatar, isIncoming)
}

/** The key of a list's item: the item's own hash (kind 20, a picker's rows). */
class KeyFunction(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = item.hashCode()
}
