package app.navigation2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.navigation.NavHostController
import app.ui.popBackStackThrottled
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One gesture of the edge swipe back (GestureHandler variant 0): a press within [edge] px of the left
 * edge, dragged right by more than [threshold] px, goes back (throttled), unless [currentRoute] is
 * one of [disabledRoutes].
 */
class EdgeSwipeBackGesture(
    private val edge: Float,
    private val navController: NavHostController,
    private val disabledRoutes: Set<Any?>,
    private val currentRoute: String?,
    private val threshold: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown(requireUnconsumed = false)
        if (down.position.x <= edge && currentRoute !in disabledRoutes) {
            var dragged = 0f
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                dragged = change.position.x - down.position.x
            }
            if (dragged > threshold) popBackStackThrottled(navController)
        }
    }

    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        gesture.startCoroutineUninterceptedOrReturn(scope, continuation)
}
