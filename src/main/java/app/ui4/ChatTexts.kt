/*
 * Maps theme names used by this package's screens to colours. Plain properties read fixed Palette
 * entries, so they ignore the active theme. The @Composable functions read the current colour
 * scheme and follow it, and may only be called during composition.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.Palette
import app.theme.currentScheme

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ChatTexts {
    /**
     * AccentGradientStart and GradientEnd both read Pink500; GradientStart, accentColor,
     * checkColor and selectedColor all read Purple600.
     */
    val AccentGradientStart: Color get() = Palette.Pink500
    val GradientEnd: Color get() = Palette.Pink500
    val GradientStart: Color get() = Palette.Purple600
    val SecondaryGradientEnd: Color get() = Palette.Cyan500
    val SecondaryGradientStart: Color get() = Palette.Blue500
    val SecondaryText: Color get() = Palette.Gray500
    val TextPrimary: Color get() = Palette.Gray900
    val accentColor: Color get() = Palette.Purple600
    @Composable fun backgroundColor(): Color = currentScheme.background
    @Composable fun cardBackground(): Color = currentScheme.surface
    /**
     * cardBackground is both a function and a property. Calling it gives the scheme's surface;
     * reading the property always gives Palette.White.
     */
    val cardBackground: Color get() = Palette.White
    val checkColor: Color get() = Palette.Purple600
    val disabledBackground: Color get() = Palette.Gray300
    val dividerColor: Color get() = Palette.Gray200
    @Composable fun inactiveColor(): Color = currentScheme.outline
    val labelColor: Color get() = Palette.Gray500
    @Composable fun primaryTextColor(): Color = currentScheme.onSurface
    val secondaryColor: Color get() = Palette.Gray500
    /**
     * secondaryTextColor follows the scheme's onSurfaceVariant, while SecondaryText and
     * secondaryColor stay fixed at Gray500.
     */
    @Composable fun secondaryTextColor(): Color = currentScheme.onSurfaceVariant
    val selectedColor: Color get() = Palette.Purple600
    @Composable fun themedDividerColor(): Color = currentScheme.outlineVariant
    val titleColor: Color get() = Palette.Gray900
}
