package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ThemeColors {
    @JvmStatic @JvmName("cardBackground") fun cardBackground(composer: Composer): Color = composer.scheme.surface
    @JvmStatic @JvmName("primaryText") fun primaryText(composer: Composer): Color = composer.scheme.onSurface
    @JvmStatic @JvmName("screenBackground") fun screenBackground(composer: Composer): Color = composer.scheme.background
    @JvmStatic @JvmName("secondaryText") fun secondaryText(composer: Composer): Color = composer.scheme.onSurfaceVariant
}
