package app.ui2

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.network.ConnectionStatus
import app.network.SessionManager
import app.network.SocketManager
import kotlinx.coroutines.CoroutineScope

/**
 * Started by MainActivity.handleIntent: each time the activity comes to the foreground, a signed-in
 * user's socket that dropped (or waits for its next back-off attempt) connects again at once.
 */
class ActivityStartupBlock(private val activity: ComponentActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val state = SocketManager.connectionState.value
            if (SessionManager.getToken() != null &&
                (state == ConnectionStatus.DISCONNECTED || state == ConnectionStatus.RECONNECTING)
            ) {
                SocketManager.connect(true)
            }
        }
    }
}
