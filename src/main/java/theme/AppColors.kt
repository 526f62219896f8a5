/*
 * Groups the colour names the screens use in one object. Each name reads either a fixed Palette
 * entry or a slot of the current colour scheme. Plain properties return the same Palette colour
 * whatever the theme. The @Composable functions read currentScheme, so they can only be called
 * during composition. The @JvmStatic functions take the Composer explicitly and read
 * composer.scheme, which lets Java code call them.
 */
package theme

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
     * agreementTint and highlight are the same Purple600.
     */
    val agreementTint: Color get() = Palette.Purple600
    @JvmStatic @JvmName("background") fun background(composer: Composer): Color = composer.scheme.background
    val border: Color get() = Palette.Gray300
    @Composable fun cardBackground(): Color = currentScheme.surface
    val contactTint: Color get() = Palette.Indigo500
    val disabled: Color get() = Palette.Gray300
    /**
     * Three routes lead to the same outlineVariant slot: this composable function and the two
     * Composer-taking functions below, which have distinct JVM names.
     */
    @Composable fun divider(): Color = currentScheme.outlineVariant
    @JvmStatic @JvmName("divider") fun divider(composer: Composer): Color = composer.scheme.outlineVariant
    @JvmStatic @JvmName("dividerColor") fun dividerColor(composer: Composer): Color = composer.scheme.outlineVariant
    val growthTint: Color get() = Palette.Green500
    val highlight: Color get() = Palette.Purple600
    @Composable fun inputBackground(): Color = currentScheme.surfaceVariant
    /**
     * mutedText, subtle, textMuted and textSecondary all return the same Gray500.
     */
    val mutedText: Color get() = Palette.Gray500
    @Composable fun placeholder(): Color = currentScheme.outline
    val primary: Color get() = Palette.Gray900
    val primaryLight: Color get() = Palette.Purple500
    val securityTint: Color get() = Palette.Blue500
    val subtle: Color get() = Palette.Gray500
    val textBody: Color get() = Palette.Gray700
    val textMuted: Color get() = Palette.Gray500
    /**
     * The function and the property below share one name but differ: this follows the scheme's
     * onSurface, while the property is always Gray900, so they disagree whenever onSurface is not
     * Gray900.
     */
    @Composable fun textPrimary(): Color = currentScheme.onSurface
    val textPrimary: Color get() = Palette.Gray900
    val textSecondary: Color get() = Palette.Gray500
    @Composable fun textSubtitle(): Color = currentScheme.onSurfaceVariant
    val textTertiary: Color get() = Palette.Gray400
    val textTitle: Color get() = Palette.Gray900
}
