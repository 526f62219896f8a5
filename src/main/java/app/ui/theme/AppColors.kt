/*
 * Gathers the colour names of these screens in one object. The properties read fixed Palette
 * entries, while the @Composable functions and the Composer overloads read the current colour
 * scheme, so only the latter follow the theme. The Composer overloads are @JvmStatic with explicit
 * JVM names, so callers holding a composer can call them directly.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.Palette
import app.theme.currentScheme
import app.theme.scheme

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object AppColors {
    /**
     * Accent and Primary read the same palette entry.
     */
    val Accent: Color get() = Palette.Purple600
    /**
     * Caution, Pending and Warning all read Amber500.
     */
    val Caution: Color get() = Palette.Amber500
    val Danger: Color get() = Palette.Red500
    val Disabled: Color get() = Palette.Gray300
    val Highlight: Color get() = Palette.Orange500
    val ICON_TINT: Color get() = Palette.Gray500
    val Info: Color get() = Palette.Blue500
    val Neutral: Color get() = Palette.Gray400
    val Pending: Color get() = Palette.Amber500
    /**
     * Positive and Success read the same entry.
     */
    val Positive: Color get() = Palette.Green500
    val Primary: Color get() = Palette.Purple600
    val Secondary: Color get() = Palette.Pink500
    val Success: Color get() = Palette.Green500
    val Warning: Color get() = Palette.Amber500
    @Composable fun background(): Color = currentScheme.background
    /**
     * Reads the same scheme slot as background() but takes an explicit composer; keep the two in
     * step.
     */
    @JvmStatic @JvmName("background") fun background(composer: Composer): Color = composer.scheme.background
    @Composable fun buttonBackground(): Color = currentScheme.surfaceVariant
    /**
     * This value is fixed, so cards keep it in every colour scheme, unlike surface().
     */
    val cardBackground: Color get() = Palette.White
    @Composable fun divider(): Color = currentScheme.outlineVariant
    val iconHint: Color get() = Palette.Gray400
    @JvmStatic @JvmName("onSurface") fun onSurface(composer: Composer): Color = composer.scheme.onSurface
    @Composable fun surface(): Color = currentScheme.surface
    @JvmStatic @JvmName("surface") fun surface(composer: Composer): Color = composer.scheme.surface
    val textHint: Color get() = Palette.Gray400
    val textLabel: Color get() = Palette.Gray700
    /**
     * textPrimary exists twice: this function follows the scheme's onSurface, while the property
     * below is a fixed Gray900, so the two can differ.
     */
    @Composable fun textPrimary(): Color = currentScheme.onSurface
    val textPrimary: Color get() = Palette.Gray900
    @Composable fun textSecondary(): Color = currentScheme.onSurfaceVariant
    @Composable fun textTertiary(): Color = currentScheme.outline
}
