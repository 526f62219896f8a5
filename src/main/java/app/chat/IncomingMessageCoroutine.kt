package app.chat

import androidx.lifecycle.viewModelScope
import app.json.JsonData
import app.network.SessionManager
import com.belleno.app.data.model.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Any exception, including a parse failure, drops the event silently.
 */
internal suspend fun incomingMessageCoroutine(viewModel: ChatViewModel, data: JsonData) {
    try {
        val msg = viewModel.parseMessage(data)
        val myId = SessionManager.getUser()?.id
        // A message counts as one's own if either senderId or sender.id matches.
        if (myId != null && (msg.senderId == myId || msg.sender?.id == myId)) {
            // Own message – do nothing here.
        } else {
            val key = if (msg.chatType == "private") msg.senderId else msg.groupId
            // Either the name/target pair or the type/id pair matching counts as viewing; unknown
            // chat types never do.
            val isViewing = when {
                msg.chatType == "private" -> {
                    (viewModel.getActiveChatName() == "private" && viewModel.getActiveTargetId() == msg.senderId) ||
                    (viewModel.getActiveChatType() == "private" && viewModel.getActiveChatId() == msg.senderId)
                }
                msg.chatType == "group" -> {
                    (viewModel.getActiveChatName() == "group" && viewModel.getActiveTargetId() == msg.groupId) ||
                    (viewModel.getActiveChatType() == "group" && viewModel.getActiveChatId() == msg.groupId)
                }
                else -> false
            }
            if (isViewing) {
                // Guard against duplicate adds
                val latestList = viewModel.currentMessages
                // A message whose id is already shown changes nothing and is not re-cached.
                if (latestList.none { it.id == msg.id }) {
                    // Insert after the last message with the same or earlier createdAt
                    val insertAt = run {
                        var idx = -1
                        // createdAt is compared as text, and null becomes "". With existing
                        // "10:00" and "10:05" and a new "10:03", the scan stops at index 0 and
                        // inserts at 1.
                        for (j in latestList.indices.reversed()) {
                            val existing = latestList[j]
                            val existingCreatedAt = existing.createdAt ?: ""
                            val newCreatedAt = msg.createdAt ?: ""
                            if (existingCreatedAt <= newCreatedAt) { idx = j + 1; break }
                        }
                        idx
                    }
                    // A message older than every entry (idx -1) or belonging last is appended.
                    if (insertAt < 0 || insertAt >= latestList.size) {
                        viewModel.currentMessages.add(msg)
                    } else {
                        latestList.add(insertAt, msg)
                    }
                    
                    val updatedList = latestList
                    val targetType = msg.chatType
                    val targetId = if (targetType == "private") msg.senderId else (msg.groupId ?: 0)
                    val failedKey = "${targetType}_$targetId"
                    val failedIds = viewModel.failedMessages[failedKey]?.map { it.id }?.toSet() ?: emptySet()
                    // The cache keeps only server ids (> 0) that are not in this chat's failed
                    // list.
                    val listToCache = updatedList.filter { it.id > 0 && !failedIds.contains(it.id) }
                    viewModel.saveMessageCache(listToCache, targetType, targetId)
                }
            } else {
                // Not viewing
                val targetType = msg.chatType
                val targetId = if (targetType == "private") msg.senderId else (msg.groupId ?: 0)
                // Handed off to IO without waiting, so the conversation update below runs at once.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    handleNewMessage(viewModel, msg, targetId)
                }
            }

            val targetType = msg.chatType
            val targetId = if (targetType == "private") msg.senderId else (msg.groupId ?: 0)

            val idx = viewModel.conversations.indexOfFirst { conv ->
                conv.chatType == msg.chatType && conv.id == targetId
            }
            if (idx >= 0) {
                val conv = viewModel.conversations[idx]
                // Unread stays unchanged while the chat is open.
                val newCount = if (isViewing) conv.unread else conv.unread + 1
                val updated = conv.copy(
                    lastMessage = viewModel.formatMessagePreview(msg.content, msg.messageType),
                    time = viewModel.formatRelativeTime(msg.createdAt),
                    unread = newCount
                )
                // Moving it first keeps the most recently active conversation on top, below the pinned ones unless it is pinned.
                viewModel.conversations.removeAt(idx)
                viewModel.conversations.add(if (updated.isPinned) 0 else viewModel.conversations.count { it.isPinned }, updated)
                viewModel.saveConversations()
            } else {
                // An unknown conversation triggers a full refresh.
                viewModel.refreshConversations()
            }
        }
    } catch (e: Exception) {
        // ignore
    }
}

/**
 * Adds a message for a chat that is not open to that chat's stored messages (memory and prefs),
 * so the chat shows it when opened.
 */
private fun handleNewMessage(viewModel: ChatViewModel, msg: Message, targetId: Int) {
    val key = "${msg.chatType}_$targetId"
    val cached = synchronized(viewModel.cache) { viewModel.cache[key] }
        ?: ChatViewModel.loadCachedMessages(targetId, msg.chatType) ?: emptyList()
    if (cached.any { it.id == msg.id }) return
    val updated = (cached + msg).takeLast(100)
    synchronized(viewModel.cache) { viewModel.cache[key] = updated }
    viewModel.saveMessageCache(updated, msg.chatType, targetId)
}
