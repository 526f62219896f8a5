package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** The chat screen's attachment panel state writes, under the name ToggleStateAction calls (the emoji panel closes it, a tap opens it). */
object ChatScreenKt {
    @JvmStatic fun setAttachmentPanelVisible(state: MutableState<Boolean>, visible: Boolean) { state.value = visible }

    /** The panel's page resets to the first when the token changes. */
    @JvmStatic fun setAttachmentPanelResetToken(state: MutableIntState, token: Int) { state.intValue = token }
}
