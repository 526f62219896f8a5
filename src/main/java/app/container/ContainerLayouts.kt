// app.container.ContainerLayouts.Container(state, modifier, content) stands for a scrolling Box: the content laid out in
// [modifier], scrolled vertically by its ScrollState.
package app.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.navigation2.drawWith

typealias ContainerState = androidx.compose.foundation.ScrollState

object ContainerLayouts {
    @JvmStatic fun Container(state: ContainerState, modifier: androidx.compose.ui.Modifier, content: a1.e_2, composer: Composer, changed: Int) =
        drawWith(composer) { Box(modifier.verticalScroll(state)) { content.invoke(currentComposer, 0) } }
}
