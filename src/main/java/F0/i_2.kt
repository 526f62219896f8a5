// F0.i_2 stands for foundation 1.9's text context menu provider locals (Compose 1.7.6 lacks them):
// a LocalTextContextMenuDropdownProvider, b LocalTextContextMenuToolbarProvider.
package F0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.chat.ui.ChatViewState

object i_2 {
    /** The drop-down menu provider in effect, or null when none is provided. */
    @JvmField
    val a: ProvidableCompositionLocal<d_2?> = staticCompositionLocalOf { null }

    /** The floating toolbar provider in effect, or null when none is provided. */
    @JvmField
    val b: ProvidableCompositionLocal<ChatViewState?> = staticCompositionLocalOf { null }
}
