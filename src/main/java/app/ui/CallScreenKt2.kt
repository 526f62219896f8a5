package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

import androidx.compose.runtime.MutableState

/** The call screens' on/off states (speaker, mute, status) as their effects read and write them. */
object CallScreenKt2 {
    /** A voice call's waveform: a row of rounded bars of set heights (ComposableRouter kind 8). */
    @JvmStatic fun drawWaveform(changed: Int, composer: androidx.compose.runtime.Composer) = app.navigation2.drawWith(composer) {
        androidx.compose.foundation.Canvas(androidx.compose.ui.Modifier.fillMaxWidth().height(40.dp)) {
            val heights = floatArrayOf(0.3f, 0.6f, 1f, 0.5f, 0.8f, 0.4f, 0.9f, 0.6f, 0.3f, 0.7f, 0.5f, 0.2f)
            val step = size.width / heights.size
            heights.forEachIndexed { i, h ->
                val barHeight = size.height * h
                drawRoundRect(androidx.compose.ui.graphics.Color.White, androidx.compose.ui.geometry.Offset(i * step + step / 4, (size.height - barHeight) / 2),
                    androidx.compose.ui.geometry.Size(step / 2, barHeight), androidx.compose.ui.geometry.CornerRadius(step / 4))
            }
        }
    }
    @JvmStatic fun readFlag(state: MutableState<Boolean>): Boolean = state.value
    @JvmStatic fun readStatus(state: MutableState<Boolean>): Boolean = state.value
    @JvmStatic fun writeFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
}
