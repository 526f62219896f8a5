package app.ui4

/** A friend offered for selection (creating a group, inviting members). */
data class SelectableFriend(
    val id: Int,
    val name: String,
    val avatar: String?,
    val isOnline: Boolean = false,
)
