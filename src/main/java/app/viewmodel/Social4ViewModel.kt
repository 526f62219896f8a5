package app.viewmodel

/** The view model the friend request list hands its accept to: the chat view model, whose conversations an accepted friend joins. */
typealias Social4ViewModel = app.chat.ChatViewModel
