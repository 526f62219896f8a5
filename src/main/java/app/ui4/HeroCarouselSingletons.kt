package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The full-size image's close button content (AvatarImageComposable kind 0), under the name its callers use. */
object `ComposableSingletons$HeroCarouselKt` {
    @JvmField
    val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White) }
}
