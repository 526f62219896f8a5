@file:JvmName("MessageItems")
package app.ui

import app.ui4.RecordItem
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.User

/**
 * A chat's searched messages as history rows: [user]'s own under its nickname and avatar, the others' under the
 * sender's (else [contactName] / [contactAvatar]); revoked messages are left out.
 */
fun toMessageItems(user: User, contactName: String, contactAvatar: String, messages: List<Message>): List<RecordItem> =
    messages.filter { !it.isRevoked }.map { m ->
        val mine = m.senderId == user.id
        RecordItem(
            id = m.id,
            senderName = if (mine) user.nickname ?: user.username ?: "" else m.sender?.nickname ?: contactName,
            avatar = if (mine) user.avatar else m.sender?.avatar ?: contactAvatar.ifEmpty { null },
            content = m.content,
            messageType = m.messageType,
            time = m.createdAt ?: "",
            isMine = mine,
            mediaUrl = m.mediaUrl
        )
    }
