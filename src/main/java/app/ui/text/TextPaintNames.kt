@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.text

import android.graphics.Paint
import android.text.TextPaint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.toArgb
import kotlin.math.roundToInt

// The members ComposeTextPaint calls, under the names it spells them with; each hands on to the real API
// (ui-text's AndroidTextPaint does the same on Compose's own types).

/** Size's equals on two sizes packed as their bits. */
fun Size.Companion.equalsValue(first: Long, second: Long): Boolean = first == second

/** Color's equals on a colour's value and a colour's long bits. */
fun Color.Companion.equalsValue(value: ULong, bits: Long): Boolean = value.toLong() == bits

/** Shadow.None. */
val Shadow.Companion.NONE: Shadow get() = Shadow.None

/** An offset read as its packed bits (x in the high 32 bits, y in the low ones). */
infix fun Offset.shr(bits: Int): Long = packedValue shr bits
infix fun Offset.and(mask: Long): Long = packedValue and mask

fun AndroidPaint.setBlendMode(mode: Int) { blendMode = BlendMode(mode) }
fun AndroidPaint.setShader(shader: android.graphics.Shader?) { this.shader = shader }
/** 0 fill, 1 stroke (PaintingStyle's values). */
fun AndroidPaint.setStyle(style: Int) { this.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill }
fun AndroidPaint.setStrokeWidth(width: Float) { strokeWidth = width }
fun AndroidPaint.setStrokeJoin(join: StrokeJoin) { strokeJoin = join }
fun AndroidPaint.setStrokeCap(cap: StrokeCap) { strokeCap = cap }
val AndroidPaint.internalPaint: Paint get() = asFrameworkPaint()


/** TextPaintAlpha stands for ui-text's TextPaint.setAlpha(Float): a NaN alpha leaves the paint as it is. */
object TextPaintAlpha {
    fun applyAlpha(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
