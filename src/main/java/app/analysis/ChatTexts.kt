package app.analysis

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.currentScheme

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ChatTexts {
    @Composable fun cardBackground(): Color = currentScheme.surface
    @Composable fun hintText(): Color = currentScheme.outline
    @Composable fun primaryText(): Color = currentScheme.onSurface
    @Composable fun secondaryText(): Color = currentScheme.onSurfaceVariant
}
