/*
 * Holds the id, display name and avatar of a friend who can be invited.
 */
package app.ui4

data class InvitableFriend(
    val id: Int,
    val name: String,
    val avatar: String
)
