// The pieces ChatComposables names around foundation 1.9's platform text context menu providers (Compose 1.7.6 lacks
// them): the floating toolbar provider ChatViewState and its dispose effect, and the layouts that record where the
// text's container sits (ChatLambda also draws the drop-down menu showing now).
package app.chat.ui

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.navigation2.drawWith

/**
 * The floating text toolbar of [view] (foundation 1.9's AndroidTextContextMenuToolbarProvider): [toolbar] is the host
 * ActionModeSession opens the action mode on, [callbackInjector] may put another menu in place of the one built, and
 * [coordinates] gives where the text's container sits.
 */
class ChatViewState(
    @JvmField val view: View,
    @JvmField val callbackInjector: ((TextActionMenu) -> TextActionMenu?)?,
    @JvmField val coordinates: () -> Any?,
) {
    @JvmField
    val toolbar = j_2(view, callbackInjector, j_2.SessionEnd {})

    /** Observes the state the toolbar's menu reads; stopped and cleared when the toolbar is disposed. */
    @JvmField
    val holder = androidx.compose.runtime.snapshots.SnapshotStateObserver { it() }

    /** Closes the toolbar's action mode if one is open. */
    fun dispose() {
        toolbar.h?.finish()
        toolbar.h = null
    }
}

/** DisposableEffect's body for [state]: disposing the effect closes its toolbar. */
class ViewStateLambda(@JvmField val state: ChatViewState, @JvmField val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            state.dispose()
        }
    }
}

/** Lays [content] out in [modifier], keeping the container's coordinates in [coordinatesState]. */
@Composable
internal fun TextContainer(modifier: Modifier, coordinatesState: MutableState<Any?>, content: @Composable () -> Unit) {
    Box(modifier.onGloballyPositioned { coordinatesState.value = it }, propagateMinConstraints = true) {
        content()
    }
}

/**
 * The content under both providers: [content] in [modifier] with the container's coordinates kept in
 * [coordinatesState], and the menu [dropdown] shows now, if any ([anchor] gives the container's coordinates).
 */
class ChatLambda(
    @JvmField val modifier: Modifier,
    @JvmField val coordinatesState: MutableState<Any?>,
    @JvmField val content: a1.e_2,
    @JvmField val dropdown: F0.d_2,
    @JvmField val anchor: () -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        TextContainer(modifier, coordinatesState) {
            content.invoke(currentComposer, 0)
            val showing = dropdown.c.value
            if (showing != null) {
                @Suppress("UNCHECKED_CAST")
                (dropdown.menu as (B0.g_2, F0.f_2, () -> Unit, Composer, Int) -> Unit)
                    .invoke(showing.first, showing.second, { showing.first.close() }, currentComposer, 0)
            }
        }
    }
}

/** The content under the toolbar provider only: [content] in [modifier], keeping the container's coordinates. */
class FixedHeightColumn(
    @JvmField val modifier: Modifier,
    @JvmField val coordinatesState: MutableState<Any?>,
    @JvmField val content: a1.e_2,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        TextContainer(modifier, coordinatesState) { content.invoke(currentComposer, 0) }
    }
}
