/*
 * Maps the screens' colour names onto the palette or the Material colour scheme. Plain getters
 * return a fixed Palette entry, read on each access, so they stay the same whatever scheme is
 * current. @Composable functions read currentScheme, and the @JvmStatic functions taking a
 * Composer read composer.scheme for Java callers. Several names come in two or three of these
 * forms, which can disagree, as with textPrimary's scheme onSurface against its fixed Gray900. The
 * @JvmField Longs hold a palette entry's packed form, taken once when the object is first used.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Theme names that the screens of this package use. Each stands for one entry of the app's
// palette (app.theme.Palette) or one slot of the current MaterialTheme colour scheme (app.theme.AppTheme).

object AppColors {
    val CooldownText: Color get() = Palette.Gray500
    /**
     * Renamed on the JVM because this getter and the lower-case divider property's getter would
     * both be getDivider.
     */
    @get:JvmName("getDividerUpper") val Divider: Color get() = Palette.Gray200
    val GradientEnd: Color get() = Palette.Pink500
    val GradientStart: Color get() = Palette.Purple600
    val HintText: Color get() = Palette.Gray400
    val IconTint: Color get() = Palette.Gray500
    val LabelText: Color get() = Palette.Gray700
    val Success: Color get() = Palette.Green500
    val accent: Color get() = Palette.Purple600
    val actionIcon: Color get() = Palette.Gray500
    val actionLabel: Color get() = Palette.Gray900
    val addFriendContent: Color get() = Palette.Purple600
    /**
     * Java callers pass the Composer they hold, and surfaceVariant comes from the scheme read
     * through it.
     */
    @JvmStatic @JvmName("avatarBackground") fun avatarBackground(composer: Composer): Color = composer.scheme.surfaceVariant
    @Composable fun background(): Color = currentScheme.background
    val caption: Color get() = Palette.Gray500
    @Composable fun cardBackground(): Color = currentScheme.surface
    /**
     * The cardBackground forms give different answers: the two functions return the scheme's
     * surface, while the property returns Palette.White.
     */
    @JvmStatic @JvmName("cardBackground") fun cardBackground(composer: Composer): Color = composer.scheme.surface
    val cardBackground: Color get() = Palette.White
    @JvmStatic @JvmName("cardColor") fun cardColor(composer: Composer): Color = composer.scheme.surface
    val chipBackground: Color get() = Palette.Gray100
    val chipText: Color get() = Palette.Gray500
    /**
     * Evaluated once at initialization, unlike the getters, so it keeps the value
     * Palette.Purple100 gave then.
     */
    @JvmField val decorationCircle: Long = Palette.Purple100.packed
    @Composable fun divider(): Color = currentScheme.outlineVariant
    @JvmStatic @JvmName("divider") fun divider(composer: Composer): Color = composer.scheme.outlineVariant
    val divider: Color get() = Palette.Gray200
    val fieldBackground: Color get() = Palette.Gray100
    val highlight: Color get() = Palette.Purple600
    @JvmStatic @JvmName("hintColor") fun hintColor(composer: Composer): Color = composer.scheme.outline
    @Composable fun hintText(): Color = currentScheme.outline
    val inactive: Color get() = Palette.Gray400
    val indicator: Color get() = Palette.Purple600
    /**
     * Five gradient stops, named from bottom to top: Gray50, Blue50, Pink50, Purple50 and
     * Purple100, each as a packed Long for callers that take colour bits.
     */
    @JvmField val lightGradientBottom: Long = Palette.Gray50.packed
    @JvmField val lightGradientLower: Long = Palette.Blue50.packed
    @JvmField val lightGradientMiddle: Long = Palette.Pink50.packed
    @JvmField val lightGradientTop: Long = Palette.Purple100.packed
    @JvmField val lightGradientUpper: Long = Palette.Purple50.packed
    val messageText: Color get() = Palette.Gray900
    @JvmStatic @JvmName("outlineColor") fun outlineColor(composer: Composer): Color = composer.scheme.outlineVariant
    val placeholder: Color get() = Palette.Gray400
    @Composable fun placeholderText(): Color = currentScheme.outline
    val previewGradientEnd: Color get() = Palette.Pink500
    val previewGradientStart: Color get() = Palette.Purple600
    val previewText: Color get() = Palette.Gray700
    /**
     * Returns onSurface, not the Gray900 of the primary property below, so switching between the
     * two forms can change the colour.
     */
    @Composable fun primary(): Color = currentScheme.onSurface
    val primary: Color get() = Palette.Gray900
    val primaryContainer: Color get() = Palette.Purple100
    /**
     * The only Brush here; the other gradient names give their two ends as separate colours, such
     * as GradientStart Purple600 to GradientEnd Pink500.
     */
    val primaryGradient: Brush get() = Palette.BrandGradient
    val screenBackground: Color get() = Palette.Gray50
    val secondary: Color get() = Palette.Gray500
    val secondaryText: Color get() = Palette.Gray500
    val sectionBackground: Color get() = Palette.Gray100
    val sectionTitle: Color get() = Palette.Gray900
    val settingLabel: Color get() = Palette.Gray900
    val sheetBackground: Color get() = Palette.White
    val signatureGradientEnd: Color get() = Palette.Pink500
    val signatureGradientStart: Color get() = Palette.Purple600
    val signaturePlaceholder: Color get() = Palette.Gray400
    val signatureText: Color get() = Palette.Gray900
    val strongColor: Color get() = Palette.Green500
    @JvmStatic @JvmName("subtleText") fun subtleText(composer: Composer): Color = composer.scheme.onSurfaceVariant
    @Composable fun surface(): Color = currentScheme.surface
    val switchLabel: Color get() = Palette.Gray900
    val switchUncheckedTrack: Color get() = Palette.Gray300
    val textBody: Color get() = Palette.Gray700
    @Composable fun textPrimary(): Color = currentScheme.onSurface
    @JvmStatic @JvmName("textPrimary") fun textPrimary(composer: Composer): Color = composer.scheme.onSurface
    val textPrimary: Color get() = Palette.Gray900
    @Composable fun textSecondary(): Color = currentScheme.onSurfaceVariant
    @JvmStatic @JvmName("textSecondary") fun textSecondary(composer: Composer): Color = composer.scheme.onSurfaceVariant
    val textSecondary: Color get() = Palette.Gray500
    val tileBorder: Color get() = Palette.Gray300
    val tileIcon: Color get() = Palette.Purple600
    @JvmStatic @JvmName("titleText") fun titleText(composer: Composer): Color = composer.scheme.onSurface
    val uploadBorder: Color get() = Palette.Gray200
    val uploadContent: Color get() = Palette.Gray400
    /**
     * Pairs with strongColor: Red500 here against Green500 there.
     */
    val weakColor: Color get() = Palette.Red500
}
