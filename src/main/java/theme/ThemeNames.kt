/*
 * Declares the package's top-level theme names. The properties are fixed Palette colours that
 * ignore the current scheme. The @Composable functions read currentScheme, so they follow the
 * theme and must be called during composition. Many names are aliases of one another, so changing
 * a single Palette entry moves every name mapped to it.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.theme.Palette
import app.theme.currentScheme
import app.theme.roundedShape

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

val AccentEndColor: Color get() = Palette.Pink500
/**
 * The three start/end pairs, AccentStart/End, ActionGradientStart/End and GradientStart/End, all
 * run from Purple600 to Pink500.
 */
val AccentStartColor: Color get() = Palette.Purple600
val ActionGradientEnd: Color get() = Palette.Pink500
val ActionGradientStart: Color get() = Palette.Purple600
/**
 * Always White, unlike cardBackground(), which follows the scheme's surface.
 */
val CardBackgroundColor: Color get() = Palette.White
val CardTitleColor: Color get() = Palette.Gray900
val DisabledColor: Color get() = Palette.Gray300
/**
 * Gray200, lighter than DisabledColor's Gray300.
 */
val DividerColor: Color get() = Palette.Gray200
val FooterBackgroundColor: Color get() = Palette.Gray50
val FooterTextColor: Color get() = Palette.Gray500
val GradientEnd: Color get() = Palette.Pink500
val GradientStart: Color get() = Palette.Purple600
val HeaderBackgroundColor: Color get() = Palette.Gray50
val HeadingColor: Color get() = Palette.Gray900
val HintColor: Color get() = Palette.Gray400
val HintTextColor: Color get() = Palette.Gray400
val IconTintColor: Color get() = Palette.Gray500
val IndicatorColor: Color get() = Palette.Purple600
val ItemSubtitleColor: Color get() = Palette.Gray500
val ItemTitleColor: Color get() = Palette.Gray900
val LabelTextColor: Color get() = Palette.Gray500
val LogoTextColor: Color get() = Palette.Gray900
val MemberCountColor: Color get() = Palette.Gray500
val OnAccentColor: Color get() = Palette.White
/**
 * Primary and PrimaryColor are both Purple600, the same as IndicatorColor and TagTextColor.
 */
val Primary: Color get() = Palette.Purple600
val PrimaryColor: Color get() = Palette.Purple600
/**
 * A Brush, not a Color, taken as it is from the palette's brand gradient.
 */
val PrimaryGradient: Brush get() = Palette.BrandGradient
val Secondary: Color get() = Palette.Pink500
val SecondaryTextColor: Color get() = Palette.Gray500
val SectionTitleColor: Color get() = Palette.Gray900
val SubheadingColor: Color get() = Palette.Gray700
val TagTextColor: Color get() = Palette.Purple600
val TextSecondary: Color get() = Palette.Gray500
val TitleTextColor: Color get() = Palette.Gray900
val VersionTextColor: Color get() = Palette.Gray500
/**
 * bubbleColor, cardBackground, cardColor, cardContainerColor and surfaceColor all read the
 * scheme's surface.
 */
@Composable fun bubbleColor(): Color = currentScheme.surface
@Composable fun cardBackground(): Color = currentScheme.surface
@Composable fun cardColor(): Color = currentScheme.surface
@Composable fun cardContainerColor(): Color = currentScheme.surface
/**
 * contentColor, textPrimary, textPrimaryColor and titleColor read onSurface, while
 * mutedContentColor, subtitleColor and the textSecondary pair read onSurfaceVariant.
 */
@Composable fun contentColor(): Color = currentScheme.onSurface
@Composable fun mutedContentColor(): Color = currentScheme.onSurfaceVariant
fun roundedShape(size: Dp): Shape = roundedShape(size)
@Composable fun subtitleColor(): Color = currentScheme.onSurfaceVariant
@Composable fun surfaceColor(): Color = currentScheme.surface
/**
 * Reads the scheme's outline, whereas HintColor and HintTextColor stay fixed at Gray400.
 */
@Composable fun textHintColor(): Color = currentScheme.outline
@Composable fun textPrimary(): Color = currentScheme.onSurface
@Composable fun textPrimaryColor(): Color = currentScheme.onSurface
@Composable fun textSecondary(): Color = currentScheme.onSurfaceVariant
@Composable fun textSecondaryColor(): Color = currentScheme.onSurfaceVariant
@Composable fun titleColor(): Color = currentScheme.onSurface
