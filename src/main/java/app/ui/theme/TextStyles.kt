package app.ui.theme

import androidx.compose.ui.text.font.FontWeight

// Text weights that the screens of this package use.

/** The weights of the app's text: DEFAULT for bar titles, emphasized for headings and selected labels, regular for body text. */
object ErrorTone {
    @JvmField val DEFAULT: FontWeight = FontWeight.SemiBold
    val emphasized: FontWeight get() = FontWeight.Bold
    val regular: FontWeight get() = FontWeight.Normal
}
