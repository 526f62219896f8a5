/*
 * Launches coroutines for callers that pass their default arguments as a bit mask, and forwards
 * delay and coroutineScope to kotlinx.coroutines.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Stands for kotlinx.coroutines' builders (BuildersKt.launch with its `$default` mask, delay, coroutineScope);
// the callers also name it launching.CoroutineLauncher, app.coroutines.CoroutineLauncher and app.scope.CoroutineLauncher.
object CoroutineLauncher {
    /**
     * Bit 1 of mask or a null context gives EmptyCoroutineContext, and bit 2 or a null start gives
     * DEFAULT. For example, mask 3 ignores both arguments.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /**
     * Suspends until block and all its children finish, then returns block's result.
     */
    @JvmStatic
    suspend fun launchWithScope(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}
