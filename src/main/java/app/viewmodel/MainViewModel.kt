package app.viewmodel

/** The main tabs' view model (CalendarContentLambda): the chat view model that MainScreen creates. */
typealias MainViewModel = app.chat.ChatViewModel
