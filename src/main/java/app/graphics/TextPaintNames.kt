// Names in app.graphics that a SpanStyle merge (app.text.TextStyleHelpers) uses: Paint is Brush, ShaderPaint
// ShaderBrush, SolidPaint SolidColor, ShadowSpec Shadow; ColorValues holds ui-text's default colours as value bits
// (fallback the background's Transparent, standard the text's Black) and compares a colour's bits with a Color.
package app.graphics

import androidx.compose.ui.graphics.Color

typealias Paint = androidx.compose.ui.graphics.Brush
typealias ShaderPaint = androidx.compose.ui.graphics.ShaderBrush
typealias SolidPaint = androidx.compose.ui.graphics.SolidColor
typealias ShadowSpec = androidx.compose.ui.graphics.Shadow

object ColorValues {
    @JvmField val fallback: Long = Color.Transparent.value.toLong()
    @JvmField val standard: Long = Color.Black.value.toLong()

    fun same(bits: Long, color: Color): Boolean = Color(bits.toULong()) == color
}
