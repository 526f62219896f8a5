package app.ui3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A job as Kotlin callers hand it to j5.v_2.t (launch): a Function2 of (scope, continuation) whose invoke runs [run]
 * as a compiled suspend lambda's invoke does, answering its result or COROUTINE_SUSPENDED.
 */
abstract class SuspendLambdaFunction : Function2<Any?, Any?, Any?> {
    protected abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (::run as suspend () -> Unit).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
