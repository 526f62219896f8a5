package app.ui4

import androidx.compose.runtime.MutableState

class KeyPressAction(
    private val key: String,
    private val onBackspace: MutableState<Any?>,
    private val onKey: MutableState<Any?>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Kinds 0-4 store the key in the first state and reset the flag in the second
            0, 1, 2, 3, 4 -> {
                onBackspace.value = key
                onKey.value = false
            }
            else -> {
                // Other kinds expect callbacks in the states. "⌫" calls the backspace callback,
                // and any other key is passed to the key callback. A non-callback value throws
                // ClassCastException.
                @Suppress("UNCHECKED_CAST")
                if (key == "⌫") (onBackspace.value as () -> Unit).invoke()
                else (onKey.value as (String) -> Unit).invoke(key)
            }
        }
    }
}
