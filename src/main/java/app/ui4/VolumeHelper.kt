package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Helpers under the name their callers use (members are added as callers build). */
object VolumeHelper {
    /** Whether a busy flag (e.g. a forward being sent) is set; the forward pickers start nothing while it is. */
    @JvmStatic
    fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

    /** The video player's backdrop behind the picture (read when its volume effect runs): plain black. */
    @JvmField
    val backgroundBrush: Brush = SolidColor(Color.Black)
}
