package b4

/** The friend pickers' name for app.friend.FriendDisplayName (displayName(friend)). */
typealias FriendNames = app.friend.FriendDisplayName
