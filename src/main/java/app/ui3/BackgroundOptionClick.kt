package app.ui3

// The chat background picker's option tap (app/ui4 SessionListContent kind 0): the built app.navigation2.ChatActions
// (name, preferences, userId, chosen, pickerShown) keeps the picked name as chat_bg_<id> and closes the picker.
typealias BackgroundOptionClick = app.navigation2.ChatActions
