@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/**
 * The node that draws a text field's indicator line (ThemeApplyContinuation animates its colour): [factoryKit] the
 * colour's animatable (null until the node is attached), [ownerColorsOverride] the colours the field was given, and
 * the three states the colour follows: [ownerDarkState] enabled, [ownerShape] in error, [ownerMotion] focused.
 */
interface ThemeOwner : CompositionLocalConsumerModifierNode {
    val factoryKit: Animatable<Color, AnimationVector4D>?
    val ownerColorsOverride: TextFieldColors?
    val ownerDarkState: Boolean
    val ownerShape: Boolean
    val ownerMotion: Boolean
}

/** The colour scheme in force (material3's LocalColorScheme). */
object PaletteLocals {
    @JvmField
    val palette = LocalColorScheme
}

object ThemeColorDefaults {
    /**
     * A text field's default colours from [scheme] (material3's ColorScheme.defaultTextFieldColors, which 1.3.1
     * builds only in composition: here the colours it keeps once built, else the filled field's tokens).
     */
    @JvmStatic
    fun from(scheme: ColorScheme, selectionColors: TextSelectionColors): TextFieldColors {
        scheme.defaultTextFieldColorsCached?.let { return it }
        val text = scheme.onSurface
        val variant = scheme.onSurfaceVariant
        val disabled = scheme.onSurface.copy(alpha = 0.38f)
        val container = scheme.surfaceContainerHighest
        return TextFieldColors(
            text, text, disabled, text,
            container, container, scheme.onSurface.copy(alpha = 0.04f), container,
            scheme.primary, scheme.error, selectionColors,
            scheme.primary, variant, disabled, scheme.error,
            variant, variant, disabled, variant,
            variant, variant, disabled, scheme.error,
            scheme.primary, variant, disabled, scheme.error,
            variant, variant, disabled, variant,
            variant, variant, disabled, scheme.error,
            variant, variant, disabled, variant,
            variant, variant, disabled, variant,
        ).also { scheme.defaultTextFieldColorsCached = it }
    }
}

/** The indicator line's colour for the field's state (TextFieldColors.indicatorColor). */
fun TextFieldColors.resolve(enabled: Boolean, isError: Boolean, focused: Boolean): Color =
    indicatorColor(enabled, isError, focused)
