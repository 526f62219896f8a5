package app.ui.state

import androidx.compose.runtime.Composer

/**
 * app.ui.state.ColorSchemeHolder: the text and card colours of app/ui4's list items and notes, as long bits; the ones
 * read with the composer come from the current MaterialTheme scheme (o3.a_2).
 */
object ColorSchemeHolder {
    @JvmStatic fun secondaryText(composer: Composer): Long = o3.a_2.e(composer)
    @JvmStatic fun hintText(composer: Composer): Long = o3.a_2.g(composer)
    @JvmField val subtle: Long = o3.a_2.B
    @JvmField val onOverlay: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
    @JvmField val gradientStart: Long = androidx.compose.ui.graphics.Color(0xFFF5F3FF).value.toLong()
    @JvmField val gradientEnd: Long = androidx.compose.ui.graphics.Color(0xFFEDE9FE).value.toLong()
}
