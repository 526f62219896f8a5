/*
 * Gives chat screens their colours in four forms: fixed Palette colours as Color getters, the same
 * kind of colour packed into Long @JvmField values for Java callers, @Composable functions that
 * read MaterialTheme's current scheme, and @JvmStatic functions that read the scheme from a
 * Composer handed in by the caller. Only the two function forms follow the light or dark scheme
 * that AppTheme installs; the getters and packed Longs return the same colour in either theme.
 * Several names exist in more than one form, such as TextPrimary, avatarBackground, iconTint and
 * textColor, and these forms can disagree in dark mode.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ChatTexts {
    /**
     * Color.packed turns the Color's 64-bit value into a Long so Java can hold it; it stays
     * Purple600 whatever the theme.
     */
    @JvmField val Accent: Long = Palette.Purple600.packed
    val BlueLight: Color get() = Palette.Blue400
    /**
     * Reads MaterialTheme.colorScheme, so it only works during composition; under AppTheme it
     * gives Gray100 in light mode and Dark700 in dark mode.
     */
    @Composable fun ButtonBackground(): Color = currentScheme.surfaceVariant
    val CaptionColor: Color get() = Palette.Gray500
    val HeadingColor: Color get() = Palette.Gray900
    @JvmField val Muted: Long = Palette.Gray500.packed
    @JvmField val Surface: Long = Palette.White.packed
    @JvmField val TEXT_COLOR: Long = Palette.Gray900.packed
    @JvmField val TextDim: Long = Palette.Gray500.packed
    /**
     * The function and the Long field below share this name: the function gives onSurface (Gray900
     * light, Gray100 dark), the field is always packed Gray900.
     */
    @Composable fun TextPrimary(): Color = currentScheme.onSurface
    @JvmField val TextPrimary: Long = Palette.Gray900.packed
    @Composable fun TextSecondary(): Color = currentScheme.onSurfaceVariant
    @JvmField val TextSecondary: Long = Palette.Gray500.packed
    @JvmField val TextTitle: Long = Palette.Gray900.packed
    @JvmField val accentTextColor: Long = Palette.Purple600.packed
    /**
     * Looks the scheme up through consume(LocalColorScheme) on the given Composer, for code that
     * drives composition by hand; the same-named field below is fixed light Gray100.
     */
    @JvmStatic @JvmName("avatarBackground") fun avatarBackground(composer: Composer): Color = composer.scheme.surfaceVariant
    @JvmField val avatarBackground: Long = Palette.Gray100.packed
    @JvmField val bodyTextColor: Long = Palette.Gray700.packed
    @Composable fun borderColor(): Color = currentScheme.outlineVariant
    @JvmStatic @JvmName("buttonColor") fun buttonColor(composer: Composer): Color = composer.scheme.surfaceVariant
    @JvmStatic @JvmName("cardBackground") fun cardBackground(composer: Composer): Color = composer.scheme.surface
    @JvmStatic @JvmName("cardColor") fun cardColor(composer: Composer): Color = composer.scheme.surface
    /**
     * Background slot: Gray50 under the light scheme, Dark900 under the dark one.
     */
    @JvmStatic @JvmName("colorOf") fun colorOf(composer: Composer): Color = composer.scheme.background
    @JvmField val commentAvatarBackground: Long = Palette.Gray100.packed
    @JvmStatic @JvmName("contentColor") fun contentColor(composer: Composer): Color = composer.scheme.onSurface
    @JvmField val contentTextColor: Long = Palette.Gray900.packed
    /**
     * Surface slot, as resolve, cardColor and sheetBackground also give: White in light mode,
     * Dark800 in dark mode.
     */
    @JvmStatic @JvmName("current") fun current(composer: Composer): Color = composer.scheme.surface
    @JvmStatic @JvmName("defaultTint") fun defaultTint(composer: Composer): Color = composer.scheme.onSurfaceVariant
    @Composable fun dividerColor(): Color = currentScheme.outlineVariant
    /**
     * The same outlineVariant slot as the composable dividerColor above (Gray200 light, Gray700
     * dark), reached through an explicit Composer.
     */
    @JvmStatic @JvmName("dividerColor") fun dividerColor(composer: Composer): Color = composer.scheme.outlineVariant
    @JvmStatic @JvmName("handleColor") fun handleColor(composer: Composer): Color = composer.scheme.outlineVariant
    val hintColor: Color get() = Palette.Gray400
    @JvmStatic @JvmName("iconBackgroundColor") fun iconBackgroundColor(composer: Composer): Color = composer.scheme.surfaceVariant
    @JvmStatic @JvmName("iconTint") fun iconTint(composer: Composer): Color = composer.scheme.onSurfaceVariant
    /**
     * Unlike iconTint(composer), which gives Gray500 light and Gray400 dark, this getter is
     * Gray500 in both themes.
     */
    val iconTint: Color get() = Palette.Gray500
    @Composable fun inactiveColor(): Color = currentScheme.outline
    val indicatorColor: Color get() = Palette.Purple600
    @JvmStatic @JvmName("labelColor") fun labelColor(composer: Composer): Color = composer.scheme.onSurfaceVariant
    @JvmStatic @JvmName("mutedColor") fun mutedColor(composer: Composer): Color = composer.scheme.onSurfaceVariant
    @JvmField val nameTextColor: Long = Palette.Gray900.packed
    @JvmStatic @JvmName("primaryColor") fun primaryColor(composer: Composer): Color = composer.scheme.onSurface
    @Composable fun primaryTextColor(): Color = currentScheme.onSurface
    @Composable fun receivedBubbleColor(): Color = currentScheme.surfaceVariant
    @JvmStatic @JvmName("resolve") fun resolve(composer: Composer): Color = composer.scheme.surface
    /**
     * Packed Gray200, a lighter grey than the Gray500 of the other muted entries.
     */
    @JvmField val searchIcon: Long = Palette.Gray200.packed
    @JvmStatic @JvmName("secondaryColor") fun secondaryColor(composer: Composer): Color = composer.scheme.onSurfaceVariant
    @Composable fun secondaryTextColor(): Color = currentScheme.onSurfaceVariant
    @JvmField val secondaryTextColor: Long = Palette.Gray500.packed
    @JvmStatic @JvmName("sheetBackground") fun sheetBackground(composer: Composer): Color = composer.scheme.surface
    @JvmStatic @JvmName("subtitleColor") fun subtitleColor(composer: Composer): Color = composer.scheme.onSurfaceVariant
    @Composable fun surfaceColor(): Color = currentScheme.surface
    @JvmStatic @JvmName("surfaceColor") fun surfaceColor(composer: Composer): Color = composer.scheme.surface
    @JvmStatic @JvmName("switchTrackColor") fun switchTrackColor(composer: Composer): Color = composer.scheme.outlineVariant
    @JvmStatic @JvmName("tertiaryColor") fun tertiaryColor(composer: Composer): Color = composer.scheme.outline
    @Composable fun textColor(): Color = currentScheme.onSurface
    /**
     * Three textColor forms: the composable and this one follow onSurface, while the getter below
     * stays Gray900 even on a dark surface.
     */
    @JvmStatic @JvmName("textColor") fun textColor(composer: Composer): Color = composer.scheme.onSurface
    val textColor: Color get() = Palette.Gray900
    @JvmStatic @JvmName("textHint") fun textHint(composer: Composer): Color = composer.scheme.outline
    @JvmStatic @JvmName("textPrimary") fun textPrimary(composer: Composer): Color = composer.scheme.onSurface
    @JvmStatic @JvmName("textSecondary") fun textSecondary(composer: Composer): Color = composer.scheme.onSurfaceVariant
    @JvmField val timeTextColor: Long = Palette.Gray500.packed
    @JvmStatic @JvmName("titleColor") fun titleColor(composer: Composer): Color = composer.scheme.onSurface
    /**
     * Surface slot like current and resolve; under dark mode this is Dark800.
     */
    @JvmStatic @JvmName("topBarColor") fun topBarColor(composer: Composer): Color = composer.scheme.surface
}
