/*
 * Loads one conversation's messages through the authenticated API, persists them with
 * saveMessageCache and mirrors them into the shared in-memory cache, swallowing any exception.
 */
package app.chat

import app.network.SessionManager

/** 拉取列表并写入缓存 */
internal suspend fun ChatViewModel.fetchAndCacheList(item: ConversationItem) {
    try {
        val response = SessionManager.createAuthApi().getMessages(item.id, item.chatType, null, null)
        if (response.success && response.data != null) {
            val messages = response.data!!
            saveMessageCache(messages, item.chatType, item.id)
            // The key joins type and id, so chat type "private" with id 5 gives "private_5".
            val key = "${item.chatType}_${item.id}"
            synchronized(cache) {
                cache[key] = response.data!!
            }
        }
    } catch (e: Exception) {
        // 拉取失败时忽略
    }
}
