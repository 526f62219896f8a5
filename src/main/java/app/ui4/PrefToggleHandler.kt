package app.ui4

/** SettingsContent's switch handler: NotificationSettingSetter, which sets the row's state and saves its notify_ preference by index. */
typealias PrefToggleHandler = NotificationSettingSetter
