/*
 * Collects the chat screens' colour names, taken from Palette entries or the current scheme. Some
 * are exposed as packed Long values through @JvmField or a Long return, not as Color objects.
 * These give Java callers the raw colour value.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.Palette
import app.theme.currentScheme
import app.theme.packed
import app.theme.scheme

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object ChatTexts {
    val accent: Color get() = Palette.Purple600
    /**
     * Holds the packed form of Gray500, read once when the object is initialised.
     */
    @JvmField val disclaimerColor: Long = Palette.Gray500.packed
    /**
     * This scheme-based hintColor (outline) and the Long field below (packed Gray400) share a name
     * but can give different colours.
     */
    @JvmStatic @JvmName("hintColor") fun hintColor(composer: Composer): Color = composer.scheme.outline
    @JvmField val hintColor: Long = Palette.Gray400.packed
    @JvmStatic @JvmName("iconTint") fun iconTint(composer: Composer): Color = composer.scheme.onSurfaceVariant
    @Composable fun primary(): Color = currentScheme.onSurface
    /**
     * primary, primaryColor, primaryTextColor and textColor all resolve to the scheme's onSurface.
     */
    @JvmStatic @JvmName("primaryColor") fun primaryColor(composer: Composer): Color = composer.scheme.onSurface
    @JvmStatic @JvmName("primaryTextColor") fun primaryTextColor(composer: Composer): Color = composer.scheme.onSurface
    val secondary: Color get() = Palette.Gray500
    /**
     * secondaryColor and secondaryTextColor both resolve to onSurfaceVariant, the same slot
     * iconTint reads.
     */
    @JvmStatic @JvmName("secondaryColor") fun secondaryColor(composer: Composer): Color = composer.scheme.onSurfaceVariant
    @JvmStatic @JvmName("secondaryTextColor") fun secondaryTextColor(composer: Composer): Color = composer.scheme.onSurfaceVariant
    /**
     * Returns the packed value of the scheme's onSurface, so it matches textColor's colour in Long
     * form.
     */
    @JvmStatic @JvmName("sectionTitleColor") fun sectionTitleColor(composer: Composer): Long = composer.scheme.onSurface.packed
    @JvmStatic @JvmName("surfaceColor") fun surfaceColor(composer: Composer): Color = composer.scheme.surface
    @JvmStatic @JvmName("tertiaryColor") fun tertiaryColor(composer: Composer): Color = composer.scheme.outline
    @JvmStatic @JvmName("textColor") fun textColor(composer: Composer): Color = composer.scheme.onSurface
}
