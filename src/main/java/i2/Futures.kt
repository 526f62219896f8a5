// i2 names concurrent-futures' CallbackToFutureAdapter parts under the first commit's obfuscated member names:
// i_2 its Resolver (r attaches the completer, returning a label), h_2 its Completer (b set, d setException, g the
// future it settles).
package i2

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

interface i_2 {
    fun r(p: h_2): Any
}

class h_2 {
    private val future: ResolvableFuture<Any?> = ResolvableFuture.create()

    fun b(value: Any?): Boolean = future.set(value)

    fun d(e: Throwable): Boolean = future.setException(e)

    fun g(): ListenableFuture<*> = future
}
