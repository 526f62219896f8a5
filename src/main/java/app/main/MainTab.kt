// app.main.MainTab: the main screen's bottom tabs (app.navigation2.PlayerEvent).
package app.main

typealias MainTab = app.navigation2.PlayerEvent
