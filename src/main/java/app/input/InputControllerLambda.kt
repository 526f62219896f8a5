@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.input

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * A text field cursor handle's pointer block (foundation's TextFieldCursorHandle): a drag moves the cursor through
 * [observer], a tap shows [manager]'s selection toolbar. Both run at once in the scope it is launched with.
 */
class InputControllerLambda(
    private val scope: PointerInputScope,
    private val observer: TextDragObserver,
    private val manager: TextFieldSelectionManager,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        launch(start = CoroutineStart.UNDISPATCHED) { scope.detectDownAndDragGesturesWithObserver(observer) }
        launch(start = CoroutineStart.UNDISPATCHED) { scope.detectTapGestures(onTap = { manager.showSelectionToolbar() }) }
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        block.startCoroutineUninterceptedOrReturn(coroutineScope, continuation)
}
