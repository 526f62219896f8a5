package background

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** background.Backgrounds stands for foundation's BackgroundKt: background(color, shape), the colour as long bits. */
object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = uinames.background(modifier, color, shape)
}
