package app.navigation2

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Compose members that navigation2's Kotlin files call under other names.

/** AnimatedContentTransitionScope's `using`, outside the scope: the transform with its size transform. */
internal infix fun ContentTransform.using(sizeTransform: SizeTransform?): ContentTransform =
    ContentTransform(targetContentEnter, initialContentExit, targetContentZIndex, sizeTransform)

/** n1.P_2.d: GraphicsLayerScope.alpha. */
internal fun GraphicsLayerScope.d(alpha: Float) {
    this.alpha = alpha
}

/** k1.d_2.b: CacheDrawScope.onDrawBehind. */
internal fun CacheDrawScope.b(block: DrawScope.() -> Unit): DrawResult = onDrawBehind(block)
