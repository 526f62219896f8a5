@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")
package E0

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** E0.g_2 stands for foundation's pointer handler of a selection handle (kind 3): down-and-drag gestures fed to the observer. */
class g_2(private val kind: Int, private val observer: TextDragObserver) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDownAndDragGesturesWithObserver(observer)
    }
}
