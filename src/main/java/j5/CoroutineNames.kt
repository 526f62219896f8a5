package j5

// j5.u_2 stands for kotlinx.coroutines.CoroutineStart.
typealias u_2 = kotlinx.coroutines.CoroutineStart

// Job.j is invokeOnCompletion; j5.X_2 stands for kotlinx.coroutines.CancellableContinuation (b cancel).
fun kotlinx.coroutines.Job.j(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)

typealias X_2<T> = kotlinx.coroutines.CancellableContinuation<T>

fun kotlinx.coroutines.CancellableContinuation<*>.b(cause: Throwable?): Boolean = cancel(cause)
