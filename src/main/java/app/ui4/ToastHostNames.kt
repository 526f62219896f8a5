package app.ui4

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

/** A toast on the screen's snackbar host (CallViewModel's showToast). */
suspend fun SnackbarHostState.showToast(message: String, duration: SnackbarDuration = SnackbarDuration.Short) {
    showSnackbar(message, duration = duration)
}

/** A message on the screen's snackbar host (CallViewModel's showMessage). */
suspend fun SnackbarHostState.showMessage(message: String) {
    showSnackbar(message)
}
