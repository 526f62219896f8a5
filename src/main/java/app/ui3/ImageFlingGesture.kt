package app.ui3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * The image viewer's pinch, pan and swipe-to-dismiss gesture as a pointer block (MediaActionHandler kind 0): runs
 * [ImageFlingAnimation] with the viewer's states.
 */
class ImageFlingAnimation(
    private val onDismiss: () -> Unit,
    private val scale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend AwaitPointerEventScope.() -> Unit = { ImageFlingAnimation(onDismiss, scale, offsetX, offsetY) }
        return (body as Function2<Any?, Any?, Any?>)(scope, continuation)
    }
}
