package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayThenEnable(ticks: Int, readyState: MutableState<Boolean>) {
    // Each tick is 50 ms, so 4 ticks wait 200 ms.
    delay(50L * ticks)
    readyState.value = true
}

/** DelayThenEnable as Java builds it (app/ui3 ContactListItem's row reveal): a (scope, continuation) job; the continuation argument is the one compiled suspend lambdas take. */
@Suppress("UNCHECKED_CAST")
class DelayThenEnable(
    private val ticks: Int, private val readyState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : app.ui3.SuspendLambdaFunction() {
    override suspend fun run() = DelayThenEnable(ticks, readyState as MutableState<Boolean>)
}
