/*
 * Holds one message search hit with its sender details.
 */
package app.ui4

data class SearchResult(
    val id: Int, val content: String, val time: String?,
    val isSent: Boolean, val senderName: String, val senderAvatar: String
)
