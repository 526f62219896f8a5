/*
 * Runs a PointerInputEventHandler inside Compose's pointerInput modifier by calling its invoke
 * with the block's PointerInputScope as receiver. The keys decide when the running handler is
 * cancelled and started again.
 */
package A1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** A1.Q_2 stands for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: pointerInput with one key (a) or two (b). */
object Q_2 {
    /**
     * If key1 changes between recompositions, the running gesture loop is cancelled and the
     * handler starts again from the top.
     */
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key1) { with(handler) { invoke() } }

    /**
     * A change in either key restarts the handler.
     */
    @JvmStatic
    fun b(modifier: Modifier, key1: Any?, key2: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key1, key2) { with(handler) { invoke() } }
}
