// app.ui.compose.p5 stands for material3's SliderDefaults (an object the compiled code calls on): a Thumb, b Track,
// with the composer in hand; Dp values travel as floats and the thumb's DpSize as its packed bits.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

object p5 {
    /** SliderDefaults.Thumb(interactionSource, modifier, colors, enabled, thumbSize). */
    fun a(interactionSource: MutableInteractionSource, modifier: Modifier?, colors: SliderColors, enabled: Boolean, thumbSize: Long,
        composer: Composer, changed: Int) = drawWith(composer) {
        SliderDefaults.Thumb(interactionSource, modifier ?: Modifier, colors, enabled,
            DpSize(Float.fromBits((thumbSize ushr 32).toInt()).dp, Float.fromBits(thumbSize.toInt()).dp))
    }

    /** SliderDefaults.Track(sliderState, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize, trackInsideCornerSize). */
    @Suppress("UNCHECKED_CAST")
    fun b(sliderState: SliderState, modifier: Modifier?, enabled: Boolean, colors: SliderColors, drawStopIndicator: Function2<*, *, *>?,
        drawTick: Function3<*, *, *, *>, thumbTrackGapSize: Float, trackInsideCornerSize: Float, composer: Composer, changed: Int) = drawWith(composer) {
        SliderDefaults.Track(sliderState, modifier ?: Modifier, enabled, colors,
            drawStopIndicator as (DrawScope.(Offset) -> Unit)?, drawTick as DrawScope.(Offset, Color) -> Unit,
            thumbTrackGapSize.dp, trackInsideCornerSize.dp)
    }
}
