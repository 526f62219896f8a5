/*
 * Marks the first current message whose id equals readerId as read, taking readAt from data with
 * null as the fallback; when no message matches, nothing changes.
 */
package app.chat

import app.json.JsonData

internal fun markMessageReadAtJob(
    viewModel: ChatViewModel,
    data: JsonData,
    readerId: Int
) {
    val index = viewModel.currentMessages.indexOfFirst { it.id == readerId }
    if (index >= 0) {
        viewModel.currentMessages[index] = viewModel.currentMessages[index].copy(
            isRead = true,
            readAt = data.optString("readAt", null as String?),
        )
    }
}
