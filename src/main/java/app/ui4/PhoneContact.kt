/*
 * Holds one phone contact, plus whether it belongs to an app user and is a friend.
 */
package app.ui4

data class PhoneContact(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val phone: String,
    val avatar: String?,
    @JvmField val isAppUser: Boolean,
    val appUserId: Int?,
    val isFriend: Boolean
)
