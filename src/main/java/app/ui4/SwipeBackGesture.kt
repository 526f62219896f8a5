/*
 * Recognises one rightward swipe that starts near the left edge and, when the pointer is released,
 * hands back navigation to resolveBackTarget unless the route is "home". The private suspend
 * function follows a single gesture from first down to release. The class wraps it so it can be
 * started as a coroutine block with a given pointer scope and continuation.
 */
package app.ui4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

private suspend fun AwaitPointerEventScope.SwipeBackGesture(
    maxStartX: Float,
    minSwipeDistance: Float,
    currentRouteState: MutableState<String>,
    onBack: () -> Unit
) {
    val firstEvent = awaitFirstDown()
    // A first down to the right of maxStartX ends this gesture at once, so only edge-started
    // swipes count.
    if (firstEvent.position.x > maxStartX) {
        return
    }
    val startX = firstEvent.position.x
    val startY = firstEvent.position.y
    while (true) {
        // The Initial pass sees each event before child elements do.
        val event = awaitPointerEvent(pass = PointerEventPass.Initial)
        val currentPosition = event.changes.firstOrNull() ?: break
        val dx = currentPosition.position.x - startX
        val dy = abs(currentPosition.position.y - startY)
        if (!currentPosition.pressed) {
            // For example, with minSwipeDistance 100, dx 120 and dy 40 passes because 120 > 100
            // and 120 > 60. A release on the "home" route never navigates.
            if (dx > minSwipeDistance && dx > dy * 1.5f && currentRouteState.value != "home") {
                resolveBackTarget(onBack, currentRouteState)
            }
            return
        }
        // Movement that is clearly vertical abandons the gesture before release; dy 80 with dx 30
        // stops here, since 80 > 60 and 80 > 60.
        if (dy > 60f && dy > dx * 2f) {
            return
        }
    }
}

/** The swipe-back gesture as awaitEachGesture's block (a Function2 of the pointer scope and its continuation). */
class SwipeBackGesture(
    private val maxStartX: Float,
    private val minSwipeDistance: Float,
    private val currentRouteState: MutableState<String>,
    private val onBack: () -> Unit,
    completion: Continuation<*>?,
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
    private val block: suspend AwaitPointerEventScope.() -> Unit = {
        SwipeBackGesture(maxStartX, minSwipeDistance, currentRouteState, onBack)
    }

    /**
     * Runs the block directly with the given scope, returning either its result or the suspension
     * marker.
     */
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
