/*
 * Lets Java callers clip a Modifier to a shape through one static call.
 */
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** draw.Clips stands for androidx.compose.ui.draw.ClipKt. */
object Clips {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
