package app.ui

import app.chat.ConversationItem

/** The main tabs (app.navigation2's enum) under the name MainScreens uses. */
typealias PlayerEvent = app.navigation2.PlayerEvent

/** A conversation's unread count, as the tab bar's badge sums it. */
val ConversationItem.unreadCount: Int get() = unread
