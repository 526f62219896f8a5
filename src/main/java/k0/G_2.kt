// k0.G_2 stands for foundation's DragGestureDetectorKt$detectVerticalDragGestures block: one gesture of
// detectVerticalDragGestures (awaited down, touch slop, then the drag), run by awaitEachGesture (k0.J1.e).
package k0

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Builds one vertical-drag gesture as a suspend function over AwaitPointerEventScope: start fires
 * once, updates follow, and exactly one of end or cancel closes a drag that passed the slop.
 */
class G_2(
    private val onDragStart: (Offset) -> Unit,
    private val onVerticalDrag: (PointerInputChange, Float) -> Unit,
    private val onDragEnd: () -> Any?,
    private val onDragCancel: () -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {

    /** The drag start given as the default no-op start, g0.H0_2 kind 18. */
    constructor(
        onDragStart: g0.H0_2,
        onVerticalDrag: (PointerInputChange, Float) -> Unit,
        onDragEnd: () -> Any?,
        onDragCancel: () -> Any?,
        continuation: Continuation<*>?,
    ) : this({ offset: Offset -> onDragStart.onDragStart(offset) }, onVerticalDrag, onDragEnd, onDragCancel, continuation)

    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? {
        // Waits for a first down even if it is already consumed; if touch slop is cancelled, no
        // callback runs.
        val gesture: suspend AwaitPointerEventScope.() -> Unit = {
            val down = awaitFirstDown(requireUnconsumed = false)
            var overSlop = 0f
            val drag = awaitVerticalTouchSlopOrCancellation(down.id) { change, over ->
                change.consume()
                // Kept so the first update reports only the movement past the slop; crossing it by
                // 3 px gives 3f.
                overSlop = over
            }
            if (drag != null) {
                onDragStart(drag.position)
                onVerticalDrag(drag, overSlop)
                val ended = verticalDrag(drag.id) { change ->
                    onVerticalDrag(change, change.positionChange().y)
                    // Consumed after the callback so other detectors skip this movement.
                    change.consume()
                }
                // verticalDrag yields true when the pointer lifted and false when the drag was
                // cancelled.
                if (ended) onDragEnd() else onDragCancel()
            }
        }
        // Starts the gesture with scope as its receiver on the caller's continuation, returning
        // COROUTINE_SUSPENDED while it waits for pointer events.
        return gesture.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
