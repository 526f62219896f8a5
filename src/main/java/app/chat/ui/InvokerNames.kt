// The names ComposableInvoker2's library kinds (0, 6, 7) call, each handing on to what it stands for.
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.navigation2.drawWith

/** Kind 0: the drop-down text context menu showing (foundation 1.9's default drop-down menu), drawn by ChatHelpers.ChatInput. */
object TextContextMenu {
    @JvmStatic fun render(session: B0.g_2, provider: F0.f_2, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { ChatHelpers.ChatInput(session, provider, onDismiss) }
}

/** Kind 6: a two-parameter ComposableLambda called again with its arguments. */
fun a1.e_2.call(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)

/** Kind 7: SaveableStateHolder.SaveableStateProvider(key, content) with the composer in hand. */
fun androidx.compose.runtime.saveable.SaveableStateHolder.SaveableStateProvider(key: Any?, content: a1.e_2, composer: Composer, changed: Int) =
    drawWith(composer) { SaveableStateProvider(key!!) { content.invoke(currentComposer, 0) } }
