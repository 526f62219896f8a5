// k0.J1 stands for foundation's ForEachGestureKt: e is awaitEachGesture, called with the caller's continuation.
package k0

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object J1 {
    @JvmStatic fun e(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit, continuation: Continuation<Unit>): Any? {
        val each: suspend () -> Unit = { scope.awaitEachGesture(block) }
        return each.startCoroutineUninterceptedOrReturn(continuation)
    }
}
