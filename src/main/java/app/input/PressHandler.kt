package app.input

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A clickable's press (the onPress of its tap detection): the press goes out through [interactionSource] and stays in
 * [pressed] until the pointer is released (a Release) or the gesture is cancelled (a Cancel).
 */
class PressHandler(
    private val scope: CoroutineScope,
    private val pressed: MutableState<Any?>,
    private val interactionSource: MutableInteractionSource,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(gestureScope: Any?, offset: Any?, continuation: Any?): Any? {
        val body: suspend PressGestureScope.(Offset) -> Unit = { position -> press(this, position) }
        return (body as Function3<Any?, Any?, Any?, Any?>)(gestureScope, offset, continuation)
    }

    private suspend fun press(gestureScope: PressGestureScope, position: Offset) {
        val press = PressInteraction.Press(position)
        pressed.value = press
        scope.launch { interactionSource.emit(press) }
        val released = gestureScope.tryAwaitRelease()
        pressed.value = null
        scope.launch { interactionSource.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)) }
    }
}
