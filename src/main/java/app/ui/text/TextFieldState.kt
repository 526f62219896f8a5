@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.text

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import app.ui.textlayout.TextLayoutHolder

/**
 * app.ui.text.TextFieldState: foundation's TextFieldSelectionManager as FriendsScreenKt.isPositionInBounds reads it:
 * layoutHolder its text field state, selectionOffsets(isStartHandle) its handle's position (packed Offset).
 */
internal class TextFieldState(private val manager: TextFieldSelectionManager) {
    @JvmField val layoutHolder: TextLayoutHolder? = manager.state?.let { TextLayoutHolder(it) }
    fun selectionOffsets(isStartHandle: Boolean): Long = manager.getHandlePosition(isStartHandle).packedValue
}
