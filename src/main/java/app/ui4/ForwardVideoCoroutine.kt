package app.ui4

import app.ui.compose.CallViewModel

class ForwardVideoCoroutine(
    private val repository: CallViewModel
) {
    suspend fun run() {
        // No network call is made here; run only passes the message to repository.
        repository.showMessage("已转发")
    }
}
