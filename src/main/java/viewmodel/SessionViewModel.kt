package viewmodel

/**
 * The navigation graph's first slot (AppNavGraphLambda kind 3): MainScreen hands it the message cache
 * view model, which keeps the session's conversation cache and its sync state.
 */
typealias SessionViewModel = app.chat.MessageCacheViewModel
