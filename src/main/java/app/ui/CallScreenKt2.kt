package app.ui

import androidx.compose.runtime.MutableState

/** The call screens' on/off states (speaker, mute, status) as their effects read and write them. */
object CallScreenKt2 {
    @JvmStatic fun readFlag(state: MutableState<Boolean>): Boolean = state.value
    @JvmStatic fun readStatus(state: MutableState<Boolean>): Boolean = state.value
    @JvmStatic fun writeFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
}
