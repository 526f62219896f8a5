/*
 * One conversation list row: ids, chat type, name and avatar, last message and time, unread count,
 * status flags, IP city and category.
 */
package app.chat

data class ConversationItem(
    @JvmField val id: Int,
    val conversationId: Int,
    @JvmField val chatType: String,
    val name: String?,
    val avatar: String?,
    val lastMessage: String,
    val time: String,
    val unread: Int,
    val isOnline: Boolean,
    val isPinned: Boolean,
    val isMuted: Boolean,
    val isVip: Boolean,
    val ipCity: String?,
    val hideIP: Boolean,
    val category: String
)
