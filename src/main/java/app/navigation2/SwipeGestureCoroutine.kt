package app.navigation2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.navigation.NavController
import app.ui.popBackStackThrottled
import kotlin.math.abs

class SwipeGestureCoroutine(
    private val edgeThreshold: Float,
    private val navController: NavController,
    private val backBlacklist: Set<String>,
    private val currentRoute: String?,
    private val minSwipeDistance: Float
) {
    private var startX = 0f
    private var startY = 0f

    /**
     * Edge-swipe-to-back gesture.
     *
     * Starts only when the first touch lies within [edgeThreshold] of the left edge, there is a
     * back stack entry and the current route is not in [backBlacklist]. Releasing after a mostly
     * horizontal rightward drag longer than [minSwipeDistance] goes back; a mostly vertical drag
     * cancels the gesture.
     */
    suspend operator fun AwaitPointerEventScope.invoke() {
        // 等待新的触摸事件发生（不消费事件）
        val down = awaitFirstDown()
        if (down.position.x > edgeThreshold) return
        if (navController.currentBackStackEntry == null) return
        if (currentRoute in backBlacklist) return

        startX = down.position.x
        startY = down.position.y
        while (true) {
            // 在 Initial 阶段读取事件，先于子组件
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val firstChange = event.changes.firstOrNull()
            if (firstChange == null) return
            val deltaX = firstChange.position.x - startX
            val deltaY = abs(firstChange.position.y - startY)

            if (!firstChange.pressed) {
                // With minSwipeDistance 100, deltaX 120 and deltaY 70 goes back because 120 > 105.
                // With deltaY 90 it does not, because 120 < 135.
                if (deltaX > minSwipeDistance && deltaX > deltaY * 1.5f) {
                    popBackStackThrottled(navController)
                }
                return
            }

            // A leftward drag makes deltaX negative, so any vertical move over 60 then cancels.
            if (deltaY > 60f && deltaY > deltaX * 2) return
        }
    }
}
