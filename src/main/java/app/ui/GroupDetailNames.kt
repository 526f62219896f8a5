package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.chat.ConversationItem

// What GroupDetailScreen reads of a conversation: its type and the id of the one it is with.
val ConversationItem.type: String get() = chatType
val ConversationItem.targetId: Int get() = id

/** The activity a context belongs to, unwrapping ContextWrappers; null when there is none. */
fun findActivityContext(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
