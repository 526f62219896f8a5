package app.chat

/** One contact of a member picker (app.ui4 contactItemContent): its user id, shown name and avatar. */
data class ContactItem(val id: Int, val name: String, val avatar: String?)
