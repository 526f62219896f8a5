// J0.w0_2: the coroutine body a text field launches undispatched, running [block].
package J0

import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun w0_2(block: suspend () -> Unit, completion: Any?): suspend CoroutineScope.() -> Unit = { block() }
