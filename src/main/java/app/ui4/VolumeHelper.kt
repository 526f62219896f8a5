package app.ui4

import androidx.compose.runtime.MutableState

/** Helpers under the name their callers use (members are added as callers build). */
object VolumeHelper {
    /** Whether a busy flag (e.g. a forward being sent) is set; the forward pickers start nothing while it is. */
    @JvmStatic
    fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value
}
