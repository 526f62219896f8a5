package screens

/** The camera controller's DisposableEffect result: app.ui4.DisposableHolder (unbinds the controller). */
typealias ControllerDisposable = app.ui4.DisposableHolder
