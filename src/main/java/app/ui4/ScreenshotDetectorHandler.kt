/*
 * Watches screenshot events for one user, with the role chosen by mode. In mode 0 it receives a
 * DisposableEffectScope, registers a mode-1 copy of itself for "screenshot_detected" on
 * SocketManager, and calls the returned function on dispose. In mode 1 it receives each event's
 * JsonData.
 */
package app.ui4

import androidx.compose.runtime.DisposableEffectScope
import app.json.JsonData
import app.network.SocketManager
import app.ui.compose.CallViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenshotDetectorHandler(
    private val targetUserId: Int,
    private val scope: CoroutineScope,
    private val onEvent: CallViewModel,
    private val mode: Int,
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        return when (mode) {
            // Mode 0 registers the screenshot listener; any other mode handles the received events.
            0 -> {
                val subscription = SocketManager.on(
                    "screenshot_detected",
                    ScreenshotDetectorHandler(targetUserId, scope, onEvent, 1)
                )
                (o as DisposableEffectScope).onDispose { subscription() }
            }
            else -> {
                val data = o as JsonData
                // Only events whose userId equals targetUserId launch ScreenshotNoticeAction, and
                // all others are ignored.
                if (data.optInt(0, "userId") == targetUserId) {
                    scope.launch { ScreenshotNoticeAction(onEvent) }
                }
                Unit
            }
        }
    }
}
