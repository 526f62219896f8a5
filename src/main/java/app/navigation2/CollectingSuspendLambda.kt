/*
 * Runs a suspend lambda that starts collecting PaymentRouter.events, passing each step to a
 * CollectActionLambda bound to the stored NavHostController. invoke builds a fresh instance
 * through create and drives invokeSuspend, which reads label to tell a first run from a resume
 * after suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.navigation2

import app.notification.PaymentRouter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/** Collects [PaymentRouter.events] with a lambda bound to the navigation controller. */
class CollectingSuspendLambda(@JvmField val collector: androidx.navigation.NavHostController, completion: Continuation<Any?>?):
    SuspendLambda(2, completion), Function2<kotlinx.coroutines.CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField var label = 0

    /**
     * Each call builds a new instance, so separate runs never share label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectingSuspendLambda(collector, completion as Continuation<Any?>)
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Any?>) =
        (create(scope, completion) as CollectingSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val events = PaymentRouter.events
                val action = CollectActionLambda(collector, null)
                // label is set before the call so that, if it suspends and later resumes this
                // continuation, invokeSuspend enters branch 1 instead of starting the collection
                // again.
                label = 1
                if (m5.D_2.e(events, action, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume, this rethrows any failure the suspended call delivered; otherwise the
            // method returns Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine".toString())
        }
        return Unit
    }
}
