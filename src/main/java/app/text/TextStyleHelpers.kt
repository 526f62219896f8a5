/*
 * Merges a span style with a set of override attributes and interpolates packed values between two
 * endpoints. merge treats an override as absent when it is null, when a packed color equals 16, or
 * when a packed size has no unit bits; an absent override keeps the style's attribute. When no
 * override differs, merge returns the given style itself, so an unchanged merge allocates nothing.
 * The interpolation helpers fall back to a step at the halfway point whenever both endpoints
 * cannot be blended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.text

import app.draw.DrawMode
import app.font.Family
import app.font.Slant
import app.font.Synthesis
import app.font.Weight
import app.graphics.ColorValues
import app.graphics.Paint
import app.graphics.ShaderPaint
import app.graphics.ShadowSpec
import app.graphics.SolidPaint
import app.locale.Locales
import app.textstyle.BrushForeground
import app.textstyle.ColorForeground
import app.textstyle.Decoration
import app.textstyle.ForegroundStyle
import app.textstyle.GeometricTransform
import app.textstyle.Shift
import app.textstyle.UnspecifiedForeground
import app.unit.SizeUnit
import app.unit.SizeUnitType
import app.unit.UnitErrors
import app.util.ColorMath
import app.util.Interpolation
import app.util.TextUnits

// A packed color of 16 means "unspecified"; the bits under 0xff00000000 of a packed size hold its unit type.
object TextStyleHelpers {

            @JvmField
            val defaultFontSize: Long = TextUnits.fromInt(14)

            @JvmField
            val zeroSize: Long = TextUnits.fromInt(0)

            @JvmField
            val defaultColor: Long = ColorValues.fallback

            /**
             * Resolved once at load time. It is UnspecifiedForeground when the standard color
             * equals the 16 sentinel.
             */
            @JvmField
            val defaultBrush: ForegroundStyle = ColorValues.standard.let { color ->
                if (color != 16L) ColorForeground(color) else UnspecifiedForeground
            }

            /**
             * Builds a new SpanSpec in which each specified override wins over the style's
             * attribute, with two exceptions: the style's own platform style wins, and the
             * foreground follows the reconciliation steps below.
             */
            @JvmStatic
            fun merge(
                style: SpanSpec,
                otherColor: Long,
                otherBrush: Paint?,
                otherBrushAlpha: Float,
                otherFontSize: Long,
                otherFontWeight: Weight?,
                otherFontStyle: Slant?,
                otherSynthesis: Synthesis?,
                otherFontFamily: Family?,
                otherFontFeatureSettings: String?,
                otherLetterSpacing: Long,
                otherBaselineShift: Shift?,
                otherTextGeometricTransform: GeometricTransform?,
                otherLocaleList: Locales?,
                otherBackground: Long,
                otherTextDecoration: Decoration?,
                otherShadow: ShadowSpec?,
                otherPlatformStyle: PlatformStyle?,
                otherDrawStyle: DrawMode?
            ): SpanSpec {
                // Zero unit bits mean the override size is unspecified; the merged size reuses
                // this value. In the check below, the font family is compared by reference, so an
                // equal but distinct Family instance forces a new SpanSpec.
                val fontSizeType = otherFontSize and 0xff00000000L
                // Nothing to merge: keep the existing style instance.
                if (!(fontSizeType != 0L && !SizeUnit.same(otherFontSize, style.fontSize)
                        || otherBrush == null && otherColor != 16L && !ColorValues.same(otherColor, style.foreground.color)
                        || otherFontStyle != null && otherFontStyle != style.fontStyle
                        || otherFontWeight != null && otherFontWeight != style.fontWeight
                        || otherFontFamily != null && otherFontFamily !== style.fontFamily
                        || (otherLetterSpacing and 0xff00000000L) != 0L && !SizeUnit.same(otherLetterSpacing, style.letterSpacing)
                        || otherTextDecoration != null && otherTextDecoration != style.textDecoration
                        || otherBrush != style.foreground.brush
                        || otherBrush != null && otherBrushAlpha != style.foreground.alpha
                        || otherSynthesis != null && otherSynthesis != style.fontSynthesis
                        || otherFontFeatureSettings != null && otherFontFeatureSettings != style.fontFeatureSettings
                        || otherBaselineShift != null && otherBaselineShift != style.baselineShift
                        || otherTextGeometricTransform != null && otherTextGeometricTransform != style.textGeometricTransform
                        || otherLocaleList != null && otherLocaleList != style.localeList
                        || otherBackground != 16L && !ColorValues.same(otherBackground, style.background))
                ) {
                    // Shadow, platform style and draw style are checked only after every other
                    // attribute matches. The style is returned unchanged only when these three are
                    // also absent or equal.
                    if ((otherShadow == null || otherShadow == style.shadow) &&
                        (otherPlatformStyle == null || otherPlatformStyle == style.platformStyle)
                    ) {
                        if (otherDrawStyle == null || otherDrawStyle == style.drawStyle) {
                            return style
                        }
                    }
                }

                // A brush override takes precedence over otherColor. A SolidPaint becomes a color
                // with otherBrushAlpha applied, a ShaderPaint keeps its shader with that alpha,
                // and any other Paint subtype throws NoWhenBranchMatchedException.
                var foreground: ForegroundStyle = if (otherBrush != null) {
                    when (otherBrush) {
                        is SolidPaint -> {
                            val color = ColorMath.withAlpha(otherBrushAlpha, otherBrush.color)
                            // A combined color equal to 16 collapses to UnspecifiedForeground.
                            if (color != 16L) ColorForeground(color) else UnspecifiedForeground
                        }

                        is ShaderPaint -> BrushForeground(otherBrush, otherBrushAlpha)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (otherColor != 16L) {
                    ColorForeground(otherColor)
                } else {
                    UnspecifiedForeground
                }

                val current = style.foreground
                val isBrush = foreground is BrushForeground
                if (isBrush && current is BrushForeground) {
                    val brushStyle = foreground as BrushForeground
                    // When the old and new foregrounds are both shader brushes, a NaN alpha on the
                    // new one inherits the current alpha: new NaN with current 0.6 gives 0.6.
                    val alpha = if (brushStyle.alpha.isNaN()) current.alpha else brushStyle.alpha
                    foreground = BrushForeground(brushStyle.shader, alpha)
                } else if ((!isBrush || current is BrushForeground) &&
                    (!isBrush && current is BrushForeground || foreground == UnspecifiedForeground)
                ) {
                    // The current foreground is kept when the override resolved to
                    // UnspecifiedForeground, or when a plain color meets a current shader brush. A
                    // new brush always replaces a current foreground that is not a brush.
                    foreground = current
                }

                val mergedFontFamily = otherFontFamily ?: style.fontFamily
                // Size and letter spacing use unit bits, not null, to mean unspecified.
                val mergedFontSize = if (fontSizeType == 0L) style.fontSize else otherFontSize
                val mergedFontWeight = otherFontWeight ?: style.fontWeight
                val mergedFontStyle = otherFontStyle ?: style.fontStyle
                val mergedSynthesis = otherSynthesis ?: style.fontSynthesis
                val mergedFeatureSettings = otherFontFeatureSettings ?: style.fontFeatureSettings
                val mergedLetterSpacing =
                    if ((otherLetterSpacing and 0xff00000000L) == 0L) style.letterSpacing else otherLetterSpacing
                val mergedBaselineShift = otherBaselineShift ?: style.baselineShift
                val mergedTransform = otherTextGeometricTransform ?: style.textGeometricTransform
                val mergedLocaleList = otherLocaleList ?: style.localeList
                // A background of 16 is the unspecified sentinel, so the style's own background is
                // kept.
                val mergedBackground = if (otherBackground == 16L) style.background else otherBackground
                val mergedDecoration = otherTextDecoration ?: style.textDecoration
                val mergedShadow = otherShadow ?: style.shadow
                // Precedence is reversed here: an existing platform style is kept, and
                // otherPlatformStyle is used only when the style has none.
                val mergedPlatformStyle = style.platformStyle ?: otherPlatformStyle
                val mergedDrawStyle = otherDrawStyle ?: style.drawStyle
                return SpanSpec(
                    foreground,
                    mergedFontSize,
                    mergedFontWeight,
                    mergedFontStyle,
                    mergedSynthesis,
                    mergedFontFamily,
                    mergedFeatureSettings,
                    mergedLetterSpacing,
                    mergedBaselineShift,
                    mergedTransform,
                    mergedLocaleList,
                    mergedBackground,
                    mergedDecoration,
                    mergedShadow,
                    mergedPlatformStyle,
                    mergedDrawStyle
                )
            }

            /**
             * Steps from start to end at the midpoint: 0.49 returns start and 0.5 returns end.
             * Because the test is written as !(fraction < 0.5f), a NaN fraction also returns end.
             */
            @JvmStatic
            fun <T> lerpDiscrete(
                start: T,
                end: T,
                fraction: Float
            ): T = if (!(fraction < 0.5f)) end else start

            /**
             * Interpolates two packed sizes. When both endpoints have unit bits of the same type,
             * their raw values are blended and repacked with the start's type. Differing types
             * raise an error through UnitErrors that names both types.
             */
            @JvmStatic
            fun lerpColor(
                start: Long,
                end: Long,
                fraction: Float
            ): Long {
                val startType = start and 0xff00000000L
                if (startType != 0L) {
                    val endType = 0xff00000000L and end
                    if (endType != 0L) {
                        if (startType == 0L || endType == 0L) {
                            UnitErrors.raise("Cannot perform operation for Unspecified type.")
                        }
                        if (!SizeUnitType.same(SizeUnit.typeOf(start), SizeUnit.typeOf(end))) {
                            UnitErrors.raise(
                                "Cannot perform operation for " + SizeUnitType.describe(SizeUnit.typeOf(start)) +
                                    " and " + SizeUnitType.describe(SizeUnit.typeOf(end))
                            )
                        }
                        return TextUnits.pack(
                            Interpolation.lerp(
                                SizeUnit.rawValue(start),
                                SizeUnit.rawValue(end),
                                fraction
                            ),
                            startType
                        )
                    }
                }
                // If either endpoint has no unit bits, the result snaps at the midpoint. For
                // example, an unspecified start with fraction 0.7 returns end unchanged.
                return lerpDiscrete(
                    SizeUnit(start),
                    SizeUnit(end),
                    fraction
                ).packed
            }
        }
