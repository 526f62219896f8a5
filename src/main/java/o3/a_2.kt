// Stands for the theme's colours read by code that drives the composer by hand (MaterialTheme.colorScheme), as long bits.
package o3

import androidx.compose.runtime.Composer
import app.theme.scheme

object a_2 {
    /** The hint grey (hints, field labels, trailing chevrons), as long bits. */
    @JvmField val B: Long = androidx.compose.ui.graphics.Color(0xFF9CA3AF).value.toLong()

    /** The secondary grey (subtitles, close icons), as long bits. */
    @JvmField val C: Long = androidx.compose.ui.graphics.Color(0xFF6B7280).value.toLong()

    /** The body grey (a notice's body text, e.g. the job page's risk tip), as long bits. */
    @JvmField val E: Long = androidx.compose.ui.graphics.Color(0xFF4B5563).value.toLong()

    /** The error red (a field's error row: its icon and message), as long bits. */
    @JvmField val o: Long = androidx.compose.ui.graphics.Color(0xFFEF4444).value.toLong()
    /** The title colour (a panel's heading, e.g. the music comments' 评论), as long bits. */
    @JvmField val F: Long = androidx.compose.ui.graphics.Color(0xFF111827).value.toLong()

    /** The accent colour (spinners, send buttons, a selected dot), as long bits. */
    @JvmField val f: Long = androidx.compose.ui.graphics.Color(0xFF7C3AED).value.toLong()

    /** The background colour of the current scheme. */
    @JvmStatic
    fun b(composer: Composer): Long = composer.scheme.background.value.toLong()

    /** The surface colour (the friend picker's page). */
    @JvmStatic
    fun a(composer: Composer): Long = composer.scheme.surface.value.toLong()

    /** The surface-variant colour (the search field). */
    @JvmStatic
    fun c(composer: Composer): Long = composer.scheme.surfaceVariant.value.toLong()

    /** The on-surface colour (titles and field text). */
    @JvmStatic
    fun d(composer: Composer): Long = composer.scheme.onSurface.value.toLong()

    /** The on-surface-variant colour (secondary text, the clear icon). */
    @JvmStatic
    fun e(composer: Composer): Long = composer.scheme.onSurfaceVariant.value.toLong()

    /** The outline-variant colour (dividers). */
    @JvmStatic
    fun f(composer: Composer): Long = composer.scheme.outlineVariant.value.toLong()

    /** The outline colour (hints, the search icon). */
    @JvmStatic
    fun g(composer: Composer): Long = composer.scheme.outline.value.toLong()
}
