package app.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.scheme

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ChatTexts {
    @JvmStatic @JvmName("chatBackground") fun chatBackground(composer: Composer): Color = composer.scheme.background
    @JvmStatic @JvmName("chatColor") fun chatColor(composer: Composer): Color = composer.scheme.background
}
