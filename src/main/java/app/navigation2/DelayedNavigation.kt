/*
 * Waits 150 ms, then navigates to a fixed route and discards any exception the navigation throws.
 */
package app.navigation2

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟导航动作：延迟 150 毫秒后导航到 [route]，导航异常被忽略。
 */
class DelayedNavigation(
    private val navigator: NavController,
    private val route: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra continuation argument is ignored, so this constructor builds the same action as
     * the primary one.
     */
    constructor(navigator: NavController, route: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(navigator, route)

    override suspend fun invoke(p1: CoroutineScope) {
        delay(150L)
        try {
            navigator.navigate(route)
        } catch (e: Exception) {
        }
    }
}
