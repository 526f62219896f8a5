/*
 * Runs detectTransformGestures on a pointer input scope with the ScopeBlock's panZoomLock, packing
 * each event's centroid and pan Offsets into PointerData before handing them, with zoom and
 * rotation, to onGesture.
 */
package gestures

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import geometry.PointerData

/** gestures.CoroutineHelper stands for foundation's TransformGestureDetectorKt: runScope is detectTransformGestures. */
object CoroutineHelper {
    @JvmStatic
    suspend fun runScope(scope: PointerInputScope, block: ScopeBlock) {
        scope.detectTransformGestures(block.panZoomLock) { centroid, pan, zoom, rotation ->
            block.onGesture.invoke(PointerData.of(centroid), PointerData.of(pan), zoom, rotation)
        }
    }
}
