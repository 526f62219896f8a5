package gradient

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * gradient.GradientsKt stands for background(Brush.horizontalGradient(colors), shape) with its `$default` mask
 * (bit 4: the shape takes its default, the rectangle).
 */
object GradientsKt {
    @JvmStatic fun gradientBackground(colors: Array<Color>, modifier: Modifier, shape: Shape?, mask: Int): Modifier =
        modifier.background(Brush.horizontalGradient(colors.toList()), if (mask and 4 != 0 || shape == null) RectangleShape else shape)
}
