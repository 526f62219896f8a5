package app.ui4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * A right swipe that starts near the left edge switches to the feed tab once the pointer is released.
 * A mostly vertical drag cancels the gesture.
 */
private suspend fun AwaitPointerEventScope.feedScrollSwitcher(
    scroll: AwaitPointerEventScope,
    edgeDp: Float,
    swipeThreshold: Float,
    tabKey: MutableState<String>
) {
    // The down is seen even if a child has already consumed it.
    val first = awaitFirstDown(requireUnconsumed = false)
    // Only downs within edgeDp of the left edge start the gesture.
    if (first.position.x > edgeDp) return

    val startX = first.position.x
    val startY = first.position.y

    while (true) {
        // The Initial pass sees moves before children do; an event with no changes ends tracking.
        val next = awaitPointerEvent(PointerEventPass.Initial).changes.lastOrNull() ?: break
        val deltaX = next.position.x - startX
        val deltaY = abs(next.position.y - startY)

        if (!next.pressed) {
            // On release, the swipe commits only if it is far enough right and mostly horizontal,
            // e.g. deltaX 150 needs deltaY under 100.
            if (deltaX > swipeThreshold && deltaX > deltaY * 1.5f) {
                if (tabKey.value != "feed") {
                    tabKey.value = "feed"
                }
            }
            break
        }

        // Cancels on clearly vertical travel, e.g. deltaY 70 with deltaX 30.
        if (deltaY > 60f && deltaY > deltaX * 2f) break
    }
}

/**
 * The edge swipe above as the block PointerHandler hands to awaitEachGesture: a right swipe from within
 * [edgeDp] of the left edge, longer than [swipeThreshold], switches [tabKey] to the feed tab.
 */
class FeedScrollSwitcher(
    private val edgeDp: Float,
    private val swipeThreshold: Float,
    private val tabKey: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<AwaitPointerEventScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    private val block: suspend AwaitPointerEventScope.() -> Unit = { feedScrollSwitcher(this, edgeDp, swipeThreshold, tabKey) }

    override fun invoke(scope: AwaitPointerEventScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
