package app.ui.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.Palette
import app.theme.currentScheme

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

val TextSecondary: Color get() = Palette.Gray500
val TextTertiary: Color get() = Palette.Gray400
val TipIconColor: Color get() = Palette.Amber500
val TipTitleColor: Color get() = Palette.Gray900
@Composable fun accentTextColor(): Color = currentScheme.primary
@Composable fun cardBackgroundColor(): Color = currentScheme.surface
@Composable fun dividerColor(): Color = currentScheme.outlineVariant
val greyCCLimitColor: Color get() = Palette.Gray700
val greyDCLimitColor: Color get() = Palette.Gray400
val greyHintColor: Color get() = Palette.Gray500
@Composable fun inputBackground(): Color = currentScheme.surfaceVariant
@Composable fun pageBackground(): Color = currentScheme.background
@Composable fun screenBackgroundColor(): Color = currentScheme.background
@Composable fun surfaceColor(): Color = currentScheme.surface
@Composable fun textHint(): Color = currentScheme.outline
@Composable fun textPrimary(): Color = currentScheme.onSurface
@Composable fun textSecondary(): Color = currentScheme.onSurfaceVariant
