package app.ui3

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Steps FriendSettingsContent's hand-driven rows share: a gradient tile, and closing a node with a spacer after it. */
object ComposeOutlines {
    /** [modifier] with a linear gradient of [colors] behind it, in [shape] (a rectangle when null). */
    @JvmStatic
    fun linearGradientBackground(colors: Array<Color>, modifier: Modifier, shape: Shape?, mask: Int): Modifier =
        modifier.background(Brush.linearGradient(colors.toList()), shape ?: RectangleShape)

    /** Closes the current node (when [endNode]) and puts a [width]-wide spacer after it. */
    @JvmStatic
    fun endNodeThenSpacerWidth(impl: Composer, endNode: Boolean, modifier: Modifier, width: Float, composer: Composer) {
        if (endNode) impl.endNode()
        o0.b_2.h(composer, o0.H0_2.s(modifier, width))
    }

    /** Closes the current node (when [endNode]) and puts a [height]-high spacer under it. */
    @JvmStatic
    fun endNodeThenSpacerHeight(impl: Composer, endNode: Boolean, modifier: Modifier, height: Float, composer: Composer) {
        if (endNode) impl.endNode()
        o0.b_2.h(composer, o0.H0_2.g(modifier, height))
    }

    /** A [gap]-wide spacer, then the title's size: [size] sp. */
    @JvmStatic
    fun spacerWidthThenSp(modifier: Modifier, gap: Float, composer: Composer, size: Int): Long {
        o0.b_2.h(composer, o0.H0_2.s(modifier, gap))
        return b4.L3_2.b(size)
    }
}
