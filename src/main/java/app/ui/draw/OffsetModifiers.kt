package app.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** app.ui.draw.OffsetModifiers stands for androidx.compose.ui.draw.ClipKt, as CloudSyncContent calls it. */
object OffsetModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
