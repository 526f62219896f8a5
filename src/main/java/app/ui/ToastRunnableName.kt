package app.ui

/** The list loaders' failure toast (app.ui4.ToastRunnable) under the name the group list's sync (FriendRequestSync) imports. */
typealias ToastRunnable = app.ui4.ToastRunnable
