package app.ui.background

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** app.ui.background.BackgroundModifier stands for foundation's BackgroundKt; the colour comes as its long bits. */
object BackgroundModifier {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
