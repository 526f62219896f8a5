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
