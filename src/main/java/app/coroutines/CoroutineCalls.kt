/*
 * Forwards withContext unchanged to kotlinx.coroutines: block runs in the given context and its
 * result is returned.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** app.coroutines.CoroutineCalls stands for kotlinx.coroutines' BuildersKt: withContext. */
object CoroutineCalls {
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
