// I names CameraX's future helpers: a_2 an AsyncFunction (apply gives the next future), h_2 Futures (g its
// propagateTransform: settles a completer with the input future's outcome, on the executor).
package I

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

interface a_2 {
    fun apply(o1: Any?): n4.w_2
}

object h_2 {
    @JvmStatic
    fun g(propagateCancellation: Boolean, input: n4.w_2, completer: i2.h_2, executor: Executor) {
        input.addListener({
            try {
                completer.b(input.get())
            } catch (e: ExecutionException) {
                completer.d(e.cause ?: e)
            } catch (e: CancellationException) {
                completer.d(e)
            }
        }, executor)
        if (propagateCancellation) {
            completer.g().addListener({
                if (completer.g().isCancelled) {
                    input.cancel(true)
                }
            }, executor)
        }
    }
}
