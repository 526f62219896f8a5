package androidx.compose.ui.input.pointer

/**
 * Compose 1.8's handler of Modifier.pointerInput, which the code is written against. The Compose served here (1.7.6)
 * lacks it, so it stands here with the same shape; A1.Q_2 hands it on to 1.7's pointerInput.
 */
fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
