package app.ui4

/** One message of a chat history search (RecordLoader, LoadUserItems): who sent it, what and when; keyed by the message id. */
data class RecordItem(
    val id: Int,
    val senderName: String,
    val avatar: String?,
    val content: String,
    val messageType: String,
    val time: String,
    val isMine: Boolean,
    /** A picture's or file's address (mediaUrl). */
    val mediaUrl: String? = null,
)
