package app.ui4

import androidx.compose.runtime.MutableState

/** The chat settings' hint and error lines, shown or hidden. */
object ChatScreenUtils {
    @JvmStatic fun setHintVisible(state: MutableState<Boolean>, visible: Boolean) { state.value = visible }
    @JvmStatic fun setErrorVisible(state: MutableState<Boolean>, visible: Boolean) { state.value = visible }
}
