package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.theme.Palette
import app.theme.currentScheme
import app.theme.roundedShape

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

val IconGray: Color get() = Palette.Gray500
val Primary: Color get() = Palette.Purple600
val PrimaryContainer: Color get() = Palette.Purple100
val Secondary: Color get() = Palette.Pink500
val TagBorder: Color get() = Palette.Purple100
val TagText: Color get() = Palette.Purple600
val TextPrimary: Color get() = Palette.Gray900
val TextSecondary: Color get() = Palette.Gray500
@Composable fun appBackground(): Color = currentScheme.background
@Composable fun appSurface(): Color = currentScheme.surface
@Composable fun backgroundColor(): Color = currentScheme.background
val cardBackground: Color get() = Palette.White
fun cornerShape(size: Dp): Shape = roundedShape(size)
fun roundedShape(size: Dp): Shape = roundedShape(size)
val screenBackground: Color get() = Palette.Gray50
@Composable fun surfaceColor(): Color = currentScheme.surface
