package app.util

/** The friend display name as the group invite loader imports it (one object: app.friend.FriendDisplayName). */
typealias FriendDisplayName = app.friend.FriendDisplayName
