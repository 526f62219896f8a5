/*
 * Extends Android's TextPaint so that a brush, color, blend mode, draw style, shadow and
 * decoration can be applied to it. It remembers the last value of each and returns early when a
 * call repeats it. Blend mode, shader and stroke settings go through an AndroidPaintWrapper
 * created lazily around this same paint, while color, shadow and decoration flags are set on the
 * paint directly. setBrush and setSolidColor share the brush, size, shader and solidColor fields,
 * and each clears the other's state, so switching between them is not skipped as a repeat.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import app.drawscope.DrawStyle
import app.drawscope.Fill
import app.drawscope.Stroke
import app.geometry.Size
import app.graphics.BlendModes
import app.graphics.Brush
import app.graphics.ColorValue
import app.graphics.Graphics
import app.graphics.PaintHandle
import app.graphics.ShaderBrush
import app.graphics.Shadow
import app.graphics.SolidColor
import errors.WhenBranchException
import app.paint.AndroidPaintWrapper
import app.state.ComposeRuntime
import app.state.State
import app.ui.compose.ShaderLambda
import app.ui.style.TextDecoration
import app.util.ColorAlpha

/**
 * 文本绘制画笔（TextPaint 子类），把画刷、阴影、文本装饰和绘制样式桥接到 Paint。
 */
class ComposeTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var nativePaintHolder: AndroidPaintWrapper? = null
    @JvmField
    var blendMode: Int = 0
    @JvmField
    var shader: State<*>? = null
    var solidColor: ColorValue? = null
    @JvmField
    var brush: Brush? = null
    var size: Size? = null
    @JvmField
    var drawStyle: DrawStyle? = null
    @JvmField
    var textDecoration: TextDecoration? = null
    @JvmField
    var shadow: Shadow? = null

    /**
     * The wrapper is created on first use and then reused, so every setter that goes through it
     * shares one instance.
     */
    fun getNativePaintHolder(): PaintHandle {
        nativePaintHolder?.let { return it }
        return AndroidPaintWrapper(this).also { nativePaintHolder = it }
    }

    fun setBlendMode(blendMode: Int) {
        // The field starts at 0, so a first call with mode 0 changes nothing on the paint.
        if (BlendModes.equalsValue(blendMode, this.blendMode)) return
        (getNativePaintHolder() as AndroidPaintWrapper).setBlendMode(blendMode)
        this.blendMode = blendMode
    }

    fun setBrush(brush: Brush?, size: Long, alpha: Float) {
        if (brush == null) {
            shader = null
            this.brush = null
            this.size = null
            setShader(null)
        } else if (brush is SolidColor) {
            setSolidColor(ColorAlpha.modulateAlpha(alpha, brush.value))
        } else {
            if (brush !is ShaderBrush) {
                throw WhenBranchException(0)
            }
            // 画刷和尺寸都没变时沿用已有的着色器
            val currentSize = this.size
            // Reuse needs an equal brush and an equal stored size. When the size is the sentinel,
            // nothing is stored, so the shader already held, or null, is what gets applied.
            if (!(this.brush == brush && currentSize != null && Size.equalsValue(currentSize.packedValue, size))) {
                // 9205357640488583168L 表示未指定尺寸
                if (size != 9205357640488583168L) {
                    this.brush = brush
                    this.size = Size(size)
                    // derivedStateOf defers building the Shader until value is read just below.
                    shader = ComposeRuntime.derivedStateOf(ShaderLambda(brush, size, 1))
                }
            }
            val paintHolder = getNativePaintHolder()
            val currentShader = shader
            val newShader = if (currentShader != null) currentShader.value as Shader? else null
            (paintHolder as AndroidPaintWrapper).setShader(newShader)
            // Clearing solidColor means a later setSolidColor with the same color is not skipped
            // as a repeat.
            solidColor = null
            TextPaintAlpha.applyAlpha(this, alpha)
        }
    }

    fun setSolidColor(color: Long) {
        val current = solidColor
        // 16L 表示未指定颜色
        if ((current == null || !ColorValue.equalsValue(current.value, color)) && color != 16L) {
            solidColor = ColorValue(color)
            setColor(Graphics.toArgb(color))
            // Dropping brush and size makes the next setBrush with a ShaderBrush fail the reuse
            // test, so its shader is rebuilt.
            shader = null
            brush = null
            size = null
            setShader(null)
        }
    }

    fun setDrawStyle(style: DrawStyle?) {
        if (style == null) return
        if (drawStyle == style) return
        drawStyle = style

        if (style == Fill.INSTANCE) {
            setStyle(Paint.Style.FILL)
            return
        }

        if (style !is Stroke) {
            throw WhenBranchException(0)
        }
        (getNativePaintHolder() as AndroidPaintWrapper).setStyle(1)
        (getNativePaintHolder() as AndroidPaintWrapper).setStrokeWidth(style.width)
        ((getNativePaintHolder() as AndroidPaintWrapper).internalPaint as Paint).setStrokeMiter(style.miter)
        (getNativePaintHolder() as AndroidPaintWrapper).setStrokeJoin(style.join)
        (getNativePaintHolder() as AndroidPaintWrapper).setStrokeCap(style.cap)
        ((getNativePaintHolder() as AndroidPaintWrapper).internalPaint as Paint).setPathEffect(null)
    }

    fun setShadow(shadow: Shadow?) {
        if (shadow == null) return
        if (this.shadow == shadow) return
        this.shadow = shadow

        if (shadow == Shadow.NONE) {
            clearShadowLayer()
            return
        }

        // A zero blur is raised to Float.MIN_VALUE because Android's setShadowLayer treats radius
        // 0 as removing the shadow. The offset unpacks x from the high 32 bits and y from the low
        // 32 bits.
        setShadowLayer(
            if (shadow.blurRadius == 0.0f) Float.MIN_VALUE else shadow.blurRadius,
            (shadow.offset shr 32).toInt().let { Float.fromBits(it) },
            (shadow.offset and 0xFFFFFFFFL).toInt().let { Float.fromBits(it) },
            Graphics.toArgb(shadow.color)
        )
    }

    fun setTextDecoration(decoration: TextDecoration?) {
        if (decoration == null) return
        if (textDecoration == decoration) return
        textDecoration = decoration
        // 位 1 为下划线，位 2 为删除线
        isUnderlineText = (decoration.mask or 1) == decoration.mask
        isStrikeThruText = (decoration.mask or 2) == decoration.mask
    }
}
