/*
 * When a value is pending, stops the controller's image analysis, waits 260 ms, then passes that
 * value to onCallback; a null value does nothing.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DebouncedCallbackJob(
    pending: MutableState<String?>,
    controller: androidx.camera.view.LifecycleCameraController,
    onCallback: (String) -> Unit,
) {
    val next = pending.value
    if (next != null) {
        controller.clearImageAnalysisAnalyzer()
        // Short pause before the value is handed on
        delay(260L)
        onCallback(next)
    }
}
