package app.ui4

/**
 * Value holder; equality and hashCode compare all seven fields.
 */
data class PhoneContact(
    val id: Int,
    val name: String,
    val phone: String,
    val avatar: String?,
    val isAppUser: Boolean,
    val appUserId: Int?,
    val isFriend: Boolean
)
