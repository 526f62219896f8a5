/*
 * Ringing call data: id, call type, and the caller's id, name and avatar.
 */
package app.chat

data class IncomingCall(
    val callId: String,
    val callType: String,
    val fromUserId: Int,
    val fromUserName: String?,
    val fromUserAvatar: String
)
