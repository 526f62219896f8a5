package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.Palette
import app.theme.currentScheme
import app.theme.packed

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ChatTexts {
    @JvmField val hintColor: Long = Palette.Gray400.packed
    @Composable fun secondaryTextColor(): Color = currentScheme.onSurfaceVariant
}
