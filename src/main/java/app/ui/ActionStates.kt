package app.ui

import androidx.compose.runtime.MutableState

/** Writes the loading flag of a screen action. */
object ActionStates {
    @JvmStatic fun setLoading(state: MutableState<Boolean>, loading: Boolean) { state.value = loading }
}
