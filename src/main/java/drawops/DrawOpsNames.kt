// drawops.ContentPainter stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope, DrawCalls.line for
// DrawScope.drawLine with its defaults mask (16 cap, 32 pathEffect, 64 alpha, 128 colorFilter, 256 blendMode).
package drawops

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

typealias ContentPainter = androidx.compose.ui.graphics.drawscope.ContentDrawScope

object DrawCalls {
    /**
     * Only bit 64 of mask is read: when set the alpha is 1, otherwise the given alpha is used. The
     * cap is always the default cap, and no path effect is passed.
     */
    @JvmStatic fun line(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
        scope.drawLine(
            brush, offset(start), offset(end), strokeWidth, Stroke.DefaultCap, null,
            if (mask and 64 != 0) 1.0f else alpha,
        )
    }

    /**
     * Takes x from the high 32 bits and y from the low 32 bits, reading each half as the raw bits
     * of a float.
     */
    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
