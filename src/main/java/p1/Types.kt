package p1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

// Kotlin names for the androidx.compose.ui.graphics.drawscope types that the code spells obfuscated.
typealias e_2 = DrawScope

/**
 * DrawScope.drawRect$default: colour as long bits, topLeft and size as packed longs; [mask] bits 1-6 say
 * which arguments take their defaults (topLeft, size, alpha, style, colorFilter, blendMode).
 */
fun DrawScope.Companion.t(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawRect(
        Color(color.toULong()),
        if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
        if (mask and 4 != 0) scope.size else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
        if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0 || style == null) Fill else style,
    )
}

typealias c_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** DrawScope.drawPath$default with a brush: [mask] bits 4-32 say which of alpha, style, colorFilter, blendMode take their defaults. */
fun DrawScope.Companion.c0(scope: DrawScope, path: androidx.compose.ui.graphics.Path, brush: androidx.compose.ui.graphics.Brush,
                           alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawPath(path, brush, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0 || style == null) Fill else style)
}

/** DrawScope.size as its packed bits (width high, height low). */
fun DrawScope.c(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** DrawScope.drawCircle$default with a brush: [mask] bits 8-64 say which of alpha, style, colorFilter, blendMode take their defaults. */
fun DrawScope.Companion.F(scope: DrawScope, brush: androidx.compose.ui.graphics.Brush, radius: Float, center: Long,
                          style: DrawStyle?, @Suppress("UNUSED_PARAMETER") mask: Int) {
    scope.drawCircle(brush, radius, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())),
        style = style ?: Fill)
}

/** DrawScope.drawPath$default with a colour as long bits: [mask] bits 8-32 say which of style, colorFilter, blendMode take their defaults. */
fun DrawScope.Companion.p(scope: DrawScope, path: androidx.compose.ui.graphics.Path, color: Long, alpha: Float,
                          style: DrawStyle?, @Suppress("UNUSED_PARAMETER") mask: Int) {
    scope.drawPath(path, Color(color.toULong()), if (mask and 4 != 0) 1f else alpha, style ?: Fill)
}
