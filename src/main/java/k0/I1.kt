// k0.I1 stands for foundation's TapGestureDetectorKt: d is detectTapGestures, called as compiled code calls it (the
// continuation, then the mask of the arguments left to their defaults: 1 onDoubleTap, 2 onLongPress, 4 onPress, 8 onTap);
// h is waitForUpOrCancellation (a value of the extension's function type, so that a restricted AwaitPointerEventScope
// block can call it as I1.h(this, pass)); a is NoPressGesture.
package k0

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object I1 {
    /** NoPressGesture, detectTapAndPress's default onPress. */
    @JvmField val a: T_2 = T_2()

    @JvmField val h: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerInputChange? = { pass -> waitForUpOrCancellation(pass) }

    @JvmStatic fun d(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> Any?)?,
        onLongPress: ((Offset) -> Any?)?,
        onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
        onTap: ((Offset) -> Any?)?,
        continuation: Continuation<Unit>,
        mask: Int,
    ): Any? {
        val press: suspend PressGestureScope.(Offset) -> Unit = if (mask and 4 != 0 || onPress == null) ({ }) else onPress
        val detect: suspend () -> Unit = {
            scope.detectTapGestures(
                if (mask and 1 != 0 || onDoubleTap == null) null else { offset -> onDoubleTap(offset) },
                if (mask and 2 != 0 || onLongPress == null) null else { offset -> onLongPress(offset) },
                press,
                if (mask and 8 != 0 || onTap == null) null else { offset -> onTap(offset) },
            )
        }
        return detect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
