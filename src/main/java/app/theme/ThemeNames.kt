/*
 * Gives screens top-level colour, brush and shape names. The val getters return fixed Palette
 * entries in any theme. The @Composable functions read the current MaterialTheme scheme, so they
 * switch with AppTheme's light or dark choice. avatarShape and iconShape build a fully rounded
 * shape from a size.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

val AccentColor: Color get() = Palette.Purple600
/**
 * Start and end of a two-colour pair, Purple600 to Pink500, matching the colours of
 * Palette.BrandGradient.
 */
val AccentPrimary: Color get() = Palette.Purple600
val AccentPrimaryEnd: Color get() = Palette.Pink500
val AccentSecondary: Color get() = Palette.Blue500
/**
 * Second pair runs Blue500 to Cyan500; the tertiary pair below runs Orange500 to Indigo500.
 */
val AccentSecondaryEnd: Color get() = Palette.Cyan500
val AccentTertiary: Color get() = Palette.Orange500
val AccentTertiaryEnd: Color get() = Palette.Indigo500
val BadgeTextColor: Color get() = Palette.Purple600
val BorderColor: Color get() = Palette.Gray300
val BrandColor: Color get() = Palette.Purple600
val ButtonDisabledColor: Color get() = Palette.Gray300
val CancelTextColor: Color get() = Palette.Gray400
/**
 * Stays White in dark mode, unlike cardBackground(), which gives Dark800 there.
 */
val CardBackground: Color get() = Palette.White
/**
 * The translucent WhiteSoft, for text laid over a coloured card or an image.
 */
val CardSecondaryText: Color get() = Palette.WhiteSoft
val CurrencySymbolColor: Color get() = Palette.White
val DarkText: Color get() = Palette.Gray900
val Highlight: Color get() = Palette.Orange500
val HighlightEnd: Color get() = Palette.Pink500
val IconMuted: Color get() = Palette.Gray400
val InfoColor: Color get() = Palette.Blue500
val LabelColor: Color get() = Palette.Gray500
val LinkColor: Color get() = Palette.Blue500
val MutedText: Color get() = Palette.Gray500
val OnAccentColor: Color get() = Palette.White
val OnImageText: Color get() = Palette.WhiteSoft
val OptionBackground: Color get() = Palette.Gray100
val PlaceholderIcon: Color get() = Palette.Gray400
/**
 * The same Brush object on every read; with no start or end given, the linear gradient spans the
 * drawn area from its top-left to its bottom-right corner.
 */
val PrimaryButtonBrush: Brush get() = Palette.BrandGradient
val PrimaryColor: Color get() = Palette.Purple600
val PulseColor: Color get() = Palette.Purple500
val SecondaryTextColor: Color get() = Palette.Gray500
val SkeletonColor: Color get() = Palette.Gray300
val StrikeColor: Color get() = Palette.Gray400
val SurfaceMuted: Color get() = Palette.Gray200
/**
 * A fixed Gray900, separate from ChatTexts.TextPrimary; textPrimary() below follows the scheme
 * instead.
 */
val TextPrimary: Color get() = Palette.Gray900
val TextSecondary: Color get() = Palette.Gray500
val WalletGradientEnd: Color get() = Palette.Violet800
val WalletGradientMiddle: Color get() = Palette.Purple500
val WarningColor: Color get() = Palette.Amber500
/**
 * Background slot: Gray50 light, Dark900 dark.
 */
@Composable fun appBackgroundColor(): Color = currentScheme.background
@Composable fun appSurfaceColor(): Color = currentScheme.surface
/**
 * roundedShape uses half the size as the corner radius, so 40.dp gives 20.dp corners, a circle on
 * a square box.
 */
fun avatarShape(size: Dp): Shape = roundedShape(size)
@Composable fun barBackgroundColor(): Color = currentScheme.surface
@Composable fun cardBackground(): Color = currentScheme.surface
@Composable fun cardBackgroundColor(): Color = currentScheme.surface
@Composable fun cardContainerColor(): Color = currentScheme.surface
@Composable fun contentPrimaryColor(): Color = currentScheme.onSurface
@Composable fun contentSecondaryColor(): Color = currentScheme.onSurfaceVariant
/**
 * outlineVariant: Gray200 light, Gray700 dark; trackColor() gives the same slot.
 */
@Composable fun dividerColor(): Color = currentScheme.outlineVariant
/**
 * outline: Gray400 light, Gray500 dark.
 */
@Composable fun hintTextColor(): Color = currentScheme.outline
fun iconShape(size: Dp): Shape = roundedShape(size)
@Composable fun inputCellColor(): Color = currentScheme.surfaceVariant
@Composable fun placeholderColor(): Color = currentScheme.surfaceVariant
@Composable fun placeholderContentColor(): Color = currentScheme.outline
@Composable fun primaryTextColor(): Color = currentScheme.onSurface
@Composable fun screenBackground(): Color = currentScheme.background
@Composable fun secondaryTextColor(): Color = currentScheme.onSurfaceVariant
@Composable fun selectedItemColor(): Color = currentScheme.surfaceVariant
@Composable fun sheetBackgroundColor(): Color = currentScheme.surface
@Composable fun surfaceColor(): Color = currentScheme.surface
@Composable fun textPrimary(): Color = currentScheme.onSurface
@Composable fun textSecondary(): Color = currentScheme.onSurfaceVariant
@Composable fun trackColor(): Color = currentScheme.outlineVariant
