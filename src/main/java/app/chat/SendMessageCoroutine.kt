/*
 * Loads a conversation's messages and merges them with local, pending and failed messages,
 * dropping the result if the active chat changed meanwhile. The merged list replaces
 * currentMessages sorted by creation time, the conversation's unread count is cleared, and the
 * response goes to SaveResponseCoroutine on the IO dispatcher. An optional child job runs
 * delayedChatFlagJob and is cancelled in finally.
 */
package app.chat

import app.network.SessionManager
import com.belleno.app.data.model.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 加载会话消息的协程体：将服务器消息与本地待发送、失败消息合并。
 *
 * @param skipJob 为 false 时启动加载指示协程并保存 Job，在 finally 中取消。
 */
internal suspend fun CoroutineScope.sendMessageCoroutine(
    skipJob: Boolean,
    viewModel: ChatViewModel,
    conversationId: Int,
    chatType: String,
    requestKey: String
) {
    var loadingJob: Job? = null
    if (!skipJob) {
        // Launched as a child of this scope, so it runs alongside the request.
        loadingJob = launch {
            delayedChatFlagJob(conversationId, chatType, viewModel)
        }
    }
    viewModel.setLastError(null)
    try {
        val response = SessionManager.createAuthApi().getMessages(conversationId, chatType, null, null)
        // The active chat may have changed during the request, so a stale response is discarded.
        if (viewModel.getActiveTargetId() != conversationId || viewModel.getActiveChatName() != chatType) {
            return
        }
        if (!response.success || response.data == null) return
        val serverIds = response.data.map { it.id }.toHashSet()
        val currentUserId = SessionManager.getUser()?.id ?: 0
        // 保留尚未出现在服务器结果中的本地消息，已被服务器确认的本地发送消息除外
        val localOnly = viewModel.currentMessages.filter { localMsg ->
            if (localMsg.id < 0 && localMsg.senderId == currentUserId) {
                // A negative-id message from the current user counts as delivered if any server
                // message from that user has the same content and type.
                val duplicateOnServer = response.data.any { serverMsg ->
                    serverMsg.senderId == currentUserId &&
                        serverMsg.content == localMsg.content &&
                        serverMsg.messageType == localMsg.messageType
                }
                if (duplicateOnServer) return@filter false
            }
            // Messages flagged localFailed are dropped here, and the failedMessages entry for
            // requestKey is appended below.
            val notOnServer = !serverIds.contains(localMsg.id)
            val notFailed = !localMsg.localFailed
            notOnServer && notFailed
        }
        val allMessages = ArrayList<Message>(
            response.data.plus(localOnly)
        )
        // Pending entries are removed from the map as they are merged, while failed ones stay
        // stored.
        viewModel.pendingMessages.remove(requestKey)?.let { allMessages.addAll(it) }
        viewModel.failedMessages[requestKey]?.let { allMessages.addAll(it) }
        if (allMessages.size > 1) {
            allMessages.sortBy { it.createdAt }
        }
        viewModel.currentMessages.clear()
        // distinctBy keeps the first message for each id in sorted order.
        viewModel.currentMessages.addAll(allMessages.distinctBy { it.id })
        viewModel.setActiveChatId(conversationId)
        viewModel.setActiveChatType(chatType)
        val existingIndex = viewModel.conversations.indexOfFirst {
            it.chatType == chatType && it.id == conversationId
        }
        if (existingIndex >= 0) {
            viewModel.conversations[existingIndex] = viewModel.conversations[existingIndex].copy(unread = 0)
        }
        withContext(Dispatchers.IO) {
            SaveResponseCoroutine(viewModel, response, chatType, conversationId, null).invoke(this, null)
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops; any other error is only logged.
        if (e is CancellationException) throw e
        e.printStackTrace()
    } finally {
        loadingJob?.cancel()
        // Refreshing is cleared only while this chat is still active, so another chat's refresh
        // state is left alone.
        if (viewModel.getActiveTargetId() == conversationId && viewModel.getActiveChatName() == chatType) {
            viewModel.setRefreshing(false)
        }
    }
}
