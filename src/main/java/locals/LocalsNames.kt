// locals.InputHandle stands for androidx.compose.ui.platform.ViewConfiguration, UiLocals.inputHandle for
// LocalViewConfiguration (what a text input session reads from its node).
package locals

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

typealias InputHandle = ViewConfiguration

object UiLocals {
    @JvmField val inputHandle: CompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
