@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.textlayout

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.layout.LayoutCoordinates

/** app.ui.textlayout.TextLayoutHolder: foundation's LegacyTextFieldState, whose layoutCoordinates() are the text field's. */
internal class TextLayoutHolder(private val state: LegacyTextFieldState) {
    fun layoutCoordinates(): LayoutCoordinates? = state.layoutCoordinates
}
