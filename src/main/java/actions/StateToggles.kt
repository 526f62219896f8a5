package actions

import androidx.compose.runtime.MutableState

/** A flag's toggle (kind 1: ContentLambda's cancel button, which flips its dialog's flag off). */
@Suppress("UNUSED_PARAMETER")
class StateToggles(private val state: MutableState<*>, kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = !(state.value as Boolean)
    }
}
