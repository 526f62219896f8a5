package dialogs

import androidx.compose.runtime.MutableState

/** A dialog's dismiss (kind 10: ContentLambda's notification dialog button): its flag becomes false, or null where the state holds what it shows. */
@Suppress("UNUSED_PARAMETER")
class DialogActions(private val state: MutableState<*>, kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = if (state.value is Boolean) false else null
    }
}
