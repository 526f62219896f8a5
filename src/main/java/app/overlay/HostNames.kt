// app.overlay: a modifier node hosting an overlay (HostNode), the settings it reads from the composition (HostLocals'
// settingsKey) and the state it builds from them, and an action host (what a click on it runs).
package app.overlay

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.unit.Density

class HostSettings(@JvmField val context: Context, @JvmField val density: Density, val color: Color,
                   @JvmField val padding: PaddingValues)

class HostState(@JvmField val context: Context, @JvmField val density: Density, val color: Color,
                @JvmField val padding: PaddingValues)

object HostLocals {
    @JvmField
    val settingsKey = staticCompositionLocalOf<HostSettings?> { null }
}

interface HostNode : CompositionLocalConsumerModifierNode {
    var settings: HostSettings?
    var state: HostState?
}

interface ActionHost {
    val onAction: (() -> Unit)?
}
