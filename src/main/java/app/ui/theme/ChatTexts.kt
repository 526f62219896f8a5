package app.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.Palette
import app.theme.scheme

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ChatTexts {
    @JvmStatic @JvmName("cardBackground") fun cardBackground(composer: Composer): Color = composer.scheme.surface
    @JvmStatic @JvmName("chipBackground") fun chipBackground(composer: Composer): Color = composer.scheme.surfaceVariant
    @JvmStatic @JvmName("containerColor") fun containerColor(composer: Composer): Color = composer.scheme.surface
    @JvmStatic @JvmName("dividerColor") fun dividerColor(composer: Composer): Color = composer.scheme.outlineVariant
    @JvmStatic @JvmName("iconColor") fun iconColor(composer: Composer): Color = composer.scheme.onSurfaceVariant
    val iconTint: Color get() = Palette.Gray500
    @JvmStatic @JvmName("primary") fun primary(composer: Composer): Color = composer.scheme.onSurface
    @JvmStatic @JvmName("primaryColor") fun primaryColor(composer: Composer): Color = composer.scheme.onSurface
    @JvmStatic @JvmName("secondary") fun secondary(composer: Composer): Color = composer.scheme.onSurfaceVariant
    @JvmStatic @JvmName("textColor") fun textColor(composer: Composer): Color = composer.scheme.onSurface
    val titleText: Color get() = Palette.Gray900
}
