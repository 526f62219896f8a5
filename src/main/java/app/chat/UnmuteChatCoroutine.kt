/*
 * Calls unfavoriteMessage for the user id and, on success, removes that id from expandedIds by
 * publishing a new set. Failures leave state unchanged.
 */
package app.chat

import app.network.SessionManager

internal suspend fun ChatViewModel.unmuteChatCoroutine(targetUserId: Int) {
        try {
            val response = SessionManager.createAuthApi().unfavoriteMessage(targetUserId)
            if (response.success) {
                // 移除展开状态
                val newSet = expandedIds.value.toMutableSet()
                newSet.remove(targetUserId)
                expandedIds.value = newSet
            }
        } catch (e: Exception) {
            // 请求失败时忽略
        }

    }
