// n1.P_2 (GraphicsLayerScope)'s members as the compiled code names them (`import n1.*`).
package n1

import androidx.compose.ui.graphics.GraphicsLayerScope

/** GraphicsLayerScope.alpha. */
fun GraphicsLayerScope.d(alpha: Float) {
    this.alpha = alpha
}

/** GraphicsLayerScope.size as packed bits (width high, height low). */
val GraphicsLayerScope.a0: Long
    get() = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** GraphicsLayerScope.scaleX. */
fun GraphicsLayerScope.i(scaleX: Float) {
    this.scaleX = scaleX
}

/** GraphicsLayerScope.scaleY. */
fun GraphicsLayerScope.n(scaleY: Float) {
    this.scaleY = scaleY
}

/** GraphicsLayerScope.transformOrigin, given as n1.C_2.h packs it (pivot x high, pivot y low). */
fun GraphicsLayerScope.C(transformOrigin: Long) {
    this.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()),
        Float.fromBits(transformOrigin.toInt()))
}
