package app.ui4

import app.chat.ChatViewModel

/** The conversation's pinned flag, as the conversation menu sets it after the server accepted it. */
fun ChatViewModel.updateMessageFlags(conversationId: Int, pinned: Boolean) = updateConversationFlags(conversationId, isPinned = pinned)
