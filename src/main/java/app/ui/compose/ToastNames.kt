package app.ui.compose

// app.ui.compose.CallViewModel stands for material3's SnackbarHostState (the screens' toast host,
// which PendingMessageFlush hands on under this name), ToastDuration for SnackbarDuration.
typealias CallViewModel = androidx.compose.material3.SnackbarHostState
typealias ToastDuration = androidx.compose.material3.SnackbarDuration
