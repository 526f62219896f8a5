package app.notification

/** The video call screen's name for the call-state tones (app.ui.CallNotifier). */
typealias CallNotifier = app.ui.CallNotifier
