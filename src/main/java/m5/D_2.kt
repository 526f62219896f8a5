// m5.D_2 stands for kotlinx.coroutines.flow's FlowKt: e is collectLatest, called with the caller's continuation.
package m5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object D_2 {
    @JvmStatic fun <T> e(flow: Flow<T>, action: suspend (T) -> Unit, continuation: Continuation<Unit>): Any? {
        val collect: suspend () -> Unit = { flow.collectLatest(action) }
        return collect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
