package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.Palette
import app.theme.packed
import app.theme.scheme

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ChatTexts {
    @JvmField val iconTint: Long = Palette.Gray500.packed
    @JvmStatic @JvmName("subtitleColor") fun subtitleColor(composer: Composer): Color = composer.scheme.onSurfaceVariant
    @JvmStatic @JvmName("tint") fun tint(composer: Composer): Color = composer.scheme.surface
    @JvmStatic @JvmName("titleColor") fun titleColor(composer: Composer): Color = composer.scheme.onSurface
}
