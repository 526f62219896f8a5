@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The app's colours: purple brand, pink second colour, grey text ranks on light surfaces. */
object Palette {
    val White = Color(0xFFFFFFFF)
    /** Secondary text on a coloured card or an image. */
    val WhiteSoft = Color(0xCCFFFFFF)
    val Gray50 = Color(0xFFF9FAFB)
    val Gray100 = Color(0xFFF3F4F6)
    val Gray200 = Color(0xFFE5E7EB)
    val Gray300 = Color(0xFFD1D5DB)
    val Gray400 = Color(0xFF9CA3AF)
    val Gray500 = Color(0xFF6B7280)
    val Gray700 = Color(0xFF374151)
    val Gray800 = Color(0xFF1F2937)
    val Gray900 = Color(0xFF111827)
    val Purple50 = Color(0xFFFAF5FF)
    val Purple100 = Color(0xFFF3E8FF)
    val Purple300 = Color(0xFFD8B4FE)
    val Purple500 = Color(0xFFA855F7)
    val Purple600 = Color(0xFF9333EA)
    val Violet600 = Color(0xFF7C3AED)
    val Violet800 = Color(0xFF5B21B6)
    val Pink50 = Color(0xFFFDF2F8)
    val Pink400 = Color(0xFFF472B6)
    val Pink500 = Color(0xFFEC4899)
    val Blue50 = Color(0xFFEFF6FF)
    val Blue400 = Color(0xFF60A5FA)
    val Blue500 = Color(0xFF3B82F6)
    val Cyan500 = Color(0xFF06B6D4)
    val Indigo500 = Color(0xFF6366F1)
    val Green500 = Color(0xFF22C55E)
    val Amber500 = Color(0xFFF59E0B)
    val Orange500 = Color(0xFFF97316)
    val Red500 = Color(0xFFEF4444)
    val Dark900 = Color(0xFF0F0F14)
    val Dark800 = Color(0xFF1C1B22)
    val Dark700 = Color(0xFF27272F)

    /** The brand gradient of primary buttons and highlighted headers. */
    val BrandGradient: Brush = Brush.linearGradient(listOf(Purple600, Pink500))

    val LightColors: ColorScheme = lightColorScheme(
        primary = Purple600, onPrimary = White, primaryContainer = Purple100, onPrimaryContainer = Violet800,
        secondary = Pink500, onSecondary = White, tertiary = Blue500, onTertiary = White,
        background = Gray50, onBackground = Gray900, surface = White, onSurface = Gray900,
        surfaceVariant = Gray100, onSurfaceVariant = Gray500, outline = Gray400, outlineVariant = Gray200,
        error = Red500, onError = White,
    )
    val DarkColors: ColorScheme = darkColorScheme(
        primary = Purple500, onPrimary = White, primaryContainer = Violet800, onPrimaryContainer = Purple100,
        secondary = Pink400, onSecondary = Gray900, tertiary = Blue400, onTertiary = Gray900,
        background = Dark900, onBackground = Gray100, surface = Dark800, onSurface = Gray100,
        surfaceVariant = Dark700, onSurfaceVariant = Gray400, outline = Gray500, outlineVariant = Gray700,
        error = Red500, onError = White,
    )
}

/** The colour as Java callers hold it: the packed value of a Compose Color. */
val Color.packed: Long get() = value.toLong()

/** The current colour scheme, for composables. */
val currentScheme: ColorScheme
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

/** The current colour scheme, for code that drives the composer by hand. */
@OptIn(InternalComposeApi::class)
val Composer.scheme: ColorScheme get() = consume(LocalColorScheme)

/** A box of this size with fully rounded corners (avatars, round icon tiles). */
fun roundedShape(size: Dp): Shape = RoundedCornerShape(size / 2)
