package support

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/** Waits in [scope] for the first pointer to go down (Compose's awaitFirstDown). */
object PressDetection {
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    suspend fun awaitDown(scope: AwaitPointerEventScope): PointerInputChange = scope.awaitFirstDown()
}
