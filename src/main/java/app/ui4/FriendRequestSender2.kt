/*
 * Sends a friend request for a scanned user and reports the outcome through Compose state owned by
 * the caller.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.User

suspend fun FriendRequestSender2(user: User, message: String, requestSucceeded: MutableState<Boolean>, isSending: MutableState<Boolean>, messageInput: MutableState<String>, isLoading: MutableState<Boolean>) {
                                                    try {
                                                        val api = SessionManager.createAuthApi()
                                                        val response = api.sendFriendRequest(mapOf(
                                                            "friendId" to user.id,
                                                            "message" to message.ifBlank { "你好，我想加你为好友" },
                                                            "source" to "scan"
                                                        ))
                                                        // Only a successful response sets success, ends
                                                        // sending and clears the input; a failed response or
                                                        // an exception leaves those three states unchanged.
                                                        if (response.success) {
                                                            requestSucceeded.value = true
                                                            isSending.value = false
                                                            messageInput.value = ""
                                                        }
                                                    } catch (_: Exception) {}
                                                    // Reached after success, failure or a caught
                                                    // exception, so loading ends in each case.
                                                    isLoading.value = false
}
