package app.ui4

/** The list's failure toast with the error's detail (ShowLoadErrorToast, kind 1 the group list) under the name FriendRequestSync posts. */
typealias ErrorMessageRunnable = ShowLoadErrorToast
