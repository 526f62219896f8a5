/*
 * Sends a chat message through the auth API and keeps currentMessages in step with the outcome.
 * For the active conversation with a session user, a local copy with a negative id is appended
 * first and its index kept. The server reply then replaces that copy in place, or a failure flags
 * it. After success, the list minus local, failed and system-notice entries is written to the
 * message cache. Errors become user text in lastError, except for call records.
 */
package app.chat

import com.belleno.app.data.model.ApiException
import app.network.SessionManager
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.MessageSender
import com.belleno.app.data.model.SendMessageRequest
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.sendMessageCoroutine(targetId: Int, chatType: String, msgType: String, content: String, mediaUrl: String?, mediaDuration: Int?, extra: Any?) {
        lastError.value = null

        val me = SessionManager.getUser()

        // 乐观发送逻辑：如果是当前活跃会话，立即显示消息
        val isActive = getActiveTargetId() == targetId && getActiveChatName() == chatType
        // Temporary ids are the negated counter, so a counter at 4 yields -5. The cache filter
        // below keeps only ids above 0, which drops them. Inactive sends use 0 and add nothing to
        // the list.
        val tempId = if (isActive) -nextLocalId.incrementAndGet() else 0
        
        val targetUserId = if (chatType == "private") targetId else null
        val targetGroupId = if (chatType == "group") targetId else null

        var insertIndex = -1
        // With no session user, nothing is shown early and insertIndex stays -1, so the replace
        // and failure steps below leave the list alone.
        if (isActive && me != null) {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val timeStr = sdf.format(Date())
            val senderObj = MessageSender(me.id, me.nickname ?: "", me.avatar)
            
            val optimisticMsg = Message(
                id = tempId,
                senderId = me.id,
                receiverId = targetUserId,
                groupId = targetGroupId,
                chatType = chatType,
                messageType = msgType,
                content = content,
                mediaUrl = mediaUrl,
                mediaDuration = mediaDuration,
                extra = extra,
                createdAt = timeStr,
                sender = senderObj
            )
            
            currentMessages.add(optimisticMsg)
            // 记录乐观消息在列表中的位置
            insertIndex = currentMessages.lastIndex
        }

        try {
            val req = SendMessageRequest(chatType, msgType, content, targetUserId, targetGroupId, mediaUrl, mediaDuration, extra)
            val response = SessionManager.createAuthApi().sendMessage(req)
            if (response.success && response.data != null) {
                val serverMsg = response.data!!
                
                // 移除列表中已存在的同 id 消息
                if (serverMsg.id > 0) {
                    // Drops entries already holding the server id so the message isn't listed
                    // twice. A removal before insertIndex shifts the optimistic entry, which the
                    // id check below catches.
                    val iter = currentMessages.iterator()
                    while (iter.hasNext()) {
                        val msg = iter.next()
                        if (msg.id == serverMsg.id) {
                            iter.remove()
                        }
                    }
                }
                
                // 用服务端消息替换乐观消息
                var replaced = false
                // Replaces in place only if the slot still holds this send's temp id, since the
                // list may have shrunk or moved since insertion.
                if (insertIndex >= 0 && insertIndex < currentMessages.size) {
                    val currentItem = currentMessages[insertIndex]
                    if (currentItem.id == tempId) {
                        currentMessages[insertIndex] = serverMsg
                        replaced = true
                    }
                }
                
                // When the entry has moved, removes any copy with the temp id and appends the
                // server message at the end. For an inactive chat nothing is added.
                if (!replaced) {
                    if (isActive) {
                        currentMessages.removeAll { it.id == tempId }
                        currentMessages.add(serverMsg)
                    }
                }
                
                // 缓存已发送的消息（排除失败消息和系统通知）
                val key = "${chatType}_${targetId}"
                // The key looks like "group_12" for group 12. Ids of messages recorded as failed
                // under it are kept out of the cache.
                val failedList = failedMessages[key]
                val failedIds = failedList?.map { it.id }?.toSet() ?: emptySet()
                val filteredList = currentMessages.filter { 
                    it.id > 0 && it.id !in failedIds && it.messageType != "system_notice"
                }
                withContext(Dispatchers.IO) { 
                    saveMessageCache(filteredList, chatType, targetId)
                }
            } else {
                // 服务端返回失败（非异常）：标记乐观消息为失败
                if (insertIndex >= 0) {
                    val failedItem = currentMessages.getOrNull(insertIndex)
                    if (failedItem != null && failedItem.id == tempId) {
                        // A success=false reply keeps the optimistic entry but swaps in a copy
                        // flagged localFailed, again only if the slot still holds the temp id.
                        currentMessages[insertIndex] = failedItem.copy(localFailed = true)
                    }
                }
                lastError.value = response.message ?: "发送失败"
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the catch below would
            // swallow coroutine cancellation and report it as a send error.
            throw e
        } catch (e: Exception) {
            // 特殊处理：call_record（通话记录）类型的消息
            if (msgType == "call_record") {
                // Uses the session user id, or 0 without a session. This branch neither flags the
                // optimistic entry nor sets lastError.
                appendCallRecord(chatType, targetId, content, SessionManager.getUser()?.id ?: 0)
            } else {
                // 真实发送失败：标记乐观消息为失败，保留在列表中
                if (insertIndex >= 0) {
                    val failedItem = currentMessages.getOrNull(insertIndex)
                    if (failedItem != null && failedItem.id == tempId) {
                        currentMessages[insertIndex] = failedItem.copy(localFailed = true)
                    }
                }
                // 提取有意义的错误信息
                lastError.value = if (e is ApiException) {
                    parseErrorMessage(e)
                } else {
                    // Specific exception types are checked before the message-text timeout test,
                    // so a SocketTimeoutException gets its own text.
                    when {
                        e is SocketTimeoutException -> "连接超时，请检查网络后重试"
                        e is ConnectException || e is UnknownHostException -> "无法连接服务器，请检查网络或确认服务地址"
                        e is SSLException -> "安全连接失败，请检查网络环境"
                        e.message?.contains("timeout", ignoreCase = true) == true -> "请求超时，请稍后重试"
                        e is JsonSyntaxException || e is JsonParseException -> "服务器返回数据异常，请稍后重试"
                        else -> {
                            // Takes the exception's message, or its cause's if null, cut to 80
                            // characters and trimmed. "HTTP 403", "403" or "Forbidden" map to the
                            // peer having turned off chat, and a blank result gets the generic
                            // text.
                            val errMsg = (e.message ?: e.cause?.message)?.take(80)?.trim()
                            if (errMsg == "HTTP 403" || errMsg == "403" || errMsg?.equals("Forbidden", ignoreCase = true) == true)
                                "对方关闭了聊天功能"
                            else
                                errMsg?.takeIf { it.isNotBlank() } ?: "网络错误，发送失败"
                        }
                    }
                }
            }
        }

    }
