@file:JvmName("ConversationItemCopy")

package app.chat

/** A copy with another unread count (the conversation menu's mark-as-unread sets 1), for Java callers. */
fun ConversationItem.withUnread(unread: Int): ConversationItem = copy(unread = unread)
