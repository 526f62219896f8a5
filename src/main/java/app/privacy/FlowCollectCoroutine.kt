package app.privacy

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Awaits the pointer handling for the given input and returns its result.
fun flowCollectCoroutine(input: A1.q_2): suspend AwaitPointerEventScope.() -> Any? = {
    k0.I1.h(this, input)
}
