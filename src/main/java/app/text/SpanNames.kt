@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// app.text.SpanSpec stands for androidx.compose.ui.text.SpanStyle and PlatformStyle for PlatformSpanStyle (the SpanStyle
// merge in TextStyleHelpers). SpanSpec(...) builds one through SpanStyle's internal constructor from its foreground
// style, taking the sizes and the background either as TextUnit/Color or as their packed bits; foreground is the
// style's TextForegroundStyle, shader a BrushStyle's brush, color a SolidColor's bits, packed a TextUnit's bits.
package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.BrushStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

typealias SpanSpec = SpanStyle
typealias PlatformStyle = PlatformSpanStyle

private fun unitOf(size: Any): TextUnit = if (size is TextUnit) size else TextUnit(size as Long)

private fun colorOf(color: Any): Color = if (color is Color) color else Color((color as Long).toULong())

fun SpanSpec(
    foreground: TextForegroundStyle, fontSize: Any, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Any,
    baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
    background: Any, textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: PlatformSpanStyle?, drawStyle: DrawStyle?,
): SpanStyle = SpanStyle(
    foreground, unitOf(fontSize), fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, unitOf(letterSpacing),
    baselineShift, textGeometricTransform, localeList, colorOf(background), textDecoration, shadow, platformStyle, drawStyle
)

val SpanStyle.foreground: TextForegroundStyle get() = textForegroundStyle
val BrushStyle.shader: ShaderBrush get() = value
val SolidColor.color: Long get() = value.value.toLong()
val TextUnit.packed: Long get() = packedValue
