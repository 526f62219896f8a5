package app.ui4

import app.chat.CallViewModel

/** Shows a short status message on the call screen. */
fun CallViewModel.showMessage(message: String) {
    statusMessageFlow.value = message
}
