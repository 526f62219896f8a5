package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.Palette
import app.theme.scheme

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ThemeColors {
    val ICON_TINT: Color get() = Palette.Gray500
    @JvmStatic @JvmName("divider") fun divider(composer: Composer): Color = composer.scheme.outlineVariant
    @JvmStatic @JvmName("textPrimary") fun textPrimary(composer: Composer): Color = composer.scheme.onSurface
    @JvmStatic @JvmName("textSecondary") fun textSecondary(composer: Composer): Color = composer.scheme.onSurfaceVariant
}
