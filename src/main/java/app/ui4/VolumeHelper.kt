package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp

/** Helpers under the name their callers use (members are added as callers build). */
object VolumeHelper {
    /** Whether a busy flag (e.g. a forward being sent) is set; the forward pickers start nothing while it is. */
    @JvmStatic
    fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

    /** The video player's backdrop behind the picture (read when its volume effect runs): plain black. */
    @JvmField
    val backgroundBrush: Brush = SolidColor(Color.Black)

    /**
     * The volume sheet while [visible]: 调低音量, 静音, 调高音量 run their callbacks; a tap outside runs [onDismiss].
     */
    @androidx.compose.runtime.Composable @JvmStatic
    fun showSheet(visible: Boolean, onDismiss: () -> Unit, onVolumeDown: () -> Unit, onMute: () -> Unit, onVolumeUp: () -> Unit) {
        if (!visible) return
        androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
            androidx.compose.material3.Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)) {
                androidx.compose.foundation.layout.Column {
                    listOf("调低音量" to onVolumeDown, "静音" to onMute, "调高音量" to onVolumeUp).forEach { (label, action) ->
                        androidx.compose.material3.TextButton(onClick = action, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
                            androidx.compose.material3.Text(label)
                        }
                    }
                }
            }
        }
    }
}
