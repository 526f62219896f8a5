package app.ui4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The Kotlin callers hand compiled suspend lambdas (Java SuspendLambda classes) to withContext as its block.

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> withContext(context: CoroutineContext, block: Function2<*, *, *>): T =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)
