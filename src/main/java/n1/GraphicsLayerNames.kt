// n1.P_2 (GraphicsLayerScope)'s members as the compiled code names them (`import n1.*`).
package n1

import androidx.compose.ui.graphics.GraphicsLayerScope

/** GraphicsLayerScope.alpha. */
fun GraphicsLayerScope.d(alpha: Float) {
    this.alpha = alpha
}
