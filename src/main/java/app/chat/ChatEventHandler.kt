/*
 * Works as a function from a JsonData payload to Unit, and the caseId fixed at construction picks
 * which event it handles. Each branch reads fields from the payload and either changes
 * ChatViewModel state directly or launches a job on viewModelScope with
 * Dispatchers.Main.immediate, which starts the job at once when already on the main thread. A zero
 * id or empty content is taken as missing, and the event is then skipped.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.json.JsonData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ChatEventHandler(
    private val viewModel: ChatViewModel,
    private val caseId: Int
) : (JsonData) -> Unit {
    override fun invoke(data: JsonData) {
        // Only values 0 to 7 have their own branches. Any other caseId, including a negative one,
        // falls through to the text-update branch.
        when (caseId) {
            0 -> {
                data.toString()
                // A getBoolean failure, such as a missing key, is caught and read as false, so a
                // partial payload still reaches the refresh calls below.
                val isReAdded = try { data.getBoolean("reAdded") } catch (_: Exception) { false }
                val isSelfRequest = try { data.getBoolean("isSelf") } catch (_: Exception) { false }
                val friendId = data.getInt(0, "friendId")

                // Without a positive friendId, nothing keyed to the friend is cleared, but the
                // refreshes below still run.
                if (isReAdded && friendId > 0) {
                    val targetType = "private"
                    val targetId = friendId
                    // For friendId 42 this builds "private_42". failedMessages and pendingSends
                    // are both indexed with this same key.
                    val key = "${targetType}_$targetId"
                    viewModel.failedMessages.remove(key)
                    // The map is saved right after the removal, so the stored copy no longer holds
                    // this chat's failed messages.
                    viewModel.saveFailedMessages()

                    // If I re-added the user, clear the open chat with them
                    if (isSelfRequest) {
                        val activeType = viewModel.getActiveChatType()
                        val activeId = viewModel.getActiveChatId()
                        if (activeType == "private" && activeId == targetId) {
                            viewModel.currentMessages.clear()
                            viewModel.setActiveChatId(null)
                            viewModel.setActiveChatType(null)
                        }
                    } else if (viewModel.getActiveChatType() == "private" && viewModel.getActiveChatId() == targetId) {
                        // When the other side re-added and this chat is open, only messages with
                        // id greater than zero stay on screen.
                        viewModel.currentMessages.removeAll() { it.id <= 0 }
                    }
                    viewModel.pendingSends.remove(key)
                }

                viewModel.refreshConversations()
                // This runs whether or not the re-add branch ran, so every case-0 event raises
                // pinnedCount by one.
                viewModel.pinnedCount.value = viewModel.pinnedCount.value.toInt() + 1
                viewModel.refreshFriendRequests()
            }
            1 -> {
                viewModel.pinnedCount.value = viewModel.pinnedCount.value.toInt() + 1
                viewModel.refreshFriendRequests()
            }
            2 -> {
                data.toString()
                viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
                    incomingMessageCoroutine(viewModel, data)
                }
            }
            3 -> {
                val removedType = data.getString("type", "")
                if (removedType == "message") {
                    // The earlier job is cancelled before it is replaced, so back-to-back removal
                    // events leave only the latest delayed refresh running.
                    viewModel.syncJob?.cancel(null)
                    viewModel.syncJob = viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
                        delayedRefreshJob(viewModel)
                    }
                }
            }
            4 -> {
                val msgId = data.getInt(0, "messageId").toInt()
                if (msgId != 0) {
                    viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
                        markMessageHiddenJob(msgId, viewModel)
                    }
                }
            }
            5 -> {
                val userId = data.getInt(0, "userId").toInt()
                val isOnline = try {
                    data.getBoolean("isOnline")
                } catch (e: Exception) { false }
                if (userId != 0) {
                    viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
                        friendOnlineUpdateJob(userId, viewModel, isOnline)
                    }
                }
            }
            6 -> {
                val fromId = data.getInt(0, "fromUserId").toInt()
                // The fromUserId value is passed as the first argument of this lookup, so that
                // value is used when userId is absent.
                val otherUserId = data.getInt(fromId, "userId").toInt()
                if (otherUserId != 0) {
                    viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
                        SelectTrackCoroutine(otherUserId, null, viewModel).invoke(this, null)
                    }
                }
            }
            7 -> {
                val msgId = data.getInt(0, "messageId").toInt()
                if (msgId != 0) {
                    viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
                        markMessageReadAtJob(viewModel, data, msgId)
                    }
                }
            }
            else -> {
                val msgId = data.getInt(0, "messageId").toInt()
                val newContent = data.getString("content", "")
                // An edit with empty content is ignored and never clears a message's text.
                if (msgId != 0 && newContent.isNotEmpty()) {
                    viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
                        updateMessageTextJob(msgId, newContent, viewModel)
                    }
                }
            }
        }
    }
}
