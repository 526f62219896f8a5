package app.ui.compose

import app.chat.ConversationItem

/**
 * Matches conversation rows by id: kind 3 by the conversation's own id (a deleted conversation),
 * kind 4 by the private chat's peer (a removed friend).
 */
class IdMatcher(private val id: Int, private val kind: Int) : (ConversationItem) -> Boolean {
    override fun invoke(item: ConversationItem): Boolean =
        if (kind == 3) item.conversationId == id else item.chatType == "private" && item.id == id
}
