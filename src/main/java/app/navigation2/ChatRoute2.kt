package app.navigation2

import app.ui.RouteBase

object ChatRoute : RouteBase() {

    fun buildChatRoute(
        contactId: Int,
        contactName: String,
        contactAvatar: String,
        isOnline: Boolean,
        chatType: String
    ): String {
        // Percent-encoded: navigation decodes the path arguments, so the receiving side reads them
        // as they are.
        val encodedName = android.net.Uri.encode(contactName)
        // A blank avatar is sent as "none" so the path segment is never empty
        val encodedAvatar = android.net.Uri.encode(if (contactAvatar.isBlank()) "none" else contactAvatar)
        val sb = androidx.media3.common.util.c_2.n(contactId, "chat/", "/", encodedName, "/")
        androidx.media3.common.util.c_2.A(sb, encodedAvatar, "/", chatType, "/")
        sb.append(isOnline)
        return sb.toString()
    }

    /**
     * The defaults open a private chat with the contact shown offline.
     */
    fun buildChatRouteWithDefaults(
        contactId: Int,
        contactName: String,
        contactAvatar: String,
        chatType: String = "private",
        isOnline: Boolean = false
    ): String {
        return buildChatRoute(contactId, contactName, contactAvatar, isOnline, chatType)
    }

    /**
     * Every ChatRoute equals every other. Together with the fixed hashCode, all instances act as
     * one route key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ChatRoute
    }

    override fun hashCode(): Int {
        return -1904872696
    }

    override fun toString(): String {
        return "Chat"
    }
}
