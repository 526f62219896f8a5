package app.model

/** The main screen's selected tab (CalendarContentLambda kind 6): the bottom bar's tab, PlayerEvent. */
typealias TabState = app.navigation2.PlayerEvent
