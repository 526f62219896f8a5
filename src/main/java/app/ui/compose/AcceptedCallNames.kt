package app.ui.compose

import app.chat.CallViewModel
import app.chat.IncomingCall

/** The call being accepted (acceptCall): the accepted-call action reads it under these names. */
fun CallViewModel.getCall(): IncomingCall? = acceptCall()
val IncomingCall.avatarUrl: String get() = fromUserAvatar
val IncomingCall.name: String? get() = fromUserName
val IncomingCall.peerId: Int get() = fromUserId

/** The open chat's messages (currentMessages), as the message menu's actions remove them. */
val app.chat.ChatViewModel.messages: androidx.compose.runtime.snapshots.SnapshotStateList<com.belleno.app.data.model.Message>
    get() = currentMessages
