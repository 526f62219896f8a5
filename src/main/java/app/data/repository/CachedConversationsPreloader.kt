package app.data.repository

import app.chat.ConversationItem
import app.network.SessionManager
import coil.imageLoader
import coil.request.ImageRequest

/** Warms the image cache with the avatars of the conversations just loaded at sign-in. */
object CachedConversationsPreloader {
    /** The avatars of every conversation. */
    fun preloadContacts(items: List<ConversationItem>) = preload(items)

    /** The avatars of the conversations with unread messages, which are opened first. */
    fun preloadNewContactsWithMessages(items: List<ConversationItem>) = preload(items.filter { it.unread > 0 })

    private fun preload(items: List<ConversationItem>) {
        val context = SessionManager.appContext ?: return
        items.mapNotNull { it.avatar?.takeIf { a -> a.isNotBlank() } }.distinct().forEach { avatar ->
            context.imageLoader.enqueue(ImageRequest.Builder(context).data(SessionManager.resolveImageUrl(avatar)).build())
        }
    }
}
