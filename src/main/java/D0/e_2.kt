package D0

import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 18, the music player's centre button: pauses a playing player, else plays it.
 * Kind 23, the car detail's contact button (app/ui4 CarDetailScreen): hands the contact user to the callback.
 * Kind 9, a tooltip's long-click semantics action (app.chat.ui.UiActionDispatcher kind 7): shows the tooltip.
 * A text context menu item's click (kind 2) hands the menu session to the item; a text classification's (kind 3) starts
 * its intent; a text field action (cut, copy, paste) launches its coroutine in the scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
class e_2 private constructor(private val player: ExoPlayer?, private val callback: ((Any?) -> Unit)?, private val value: Any?) : () -> Unit {
    constructor(player: ExoPlayer, @Suppress("UNUSED_PARAMETER") kind: Int,
                @Suppress("UNUSED_PARAMETER") controlsVisible: State<Any?>) : this(player, null, null)

    constructor(callback: (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int, value: Any?) : this(null, callback, value)

    constructor(scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") kind: Int, state: TooltipState) :
        this(null, { _ -> scope.launch { state.show() } }, null)

    constructor(item: B0.d_2, @Suppress("UNUSED_PARAMETER") kind: Int, session: B0.g_2) :
        this(null, { _ -> item.d(session) }, null)

    constructor(context: android.content.Context, @Suppress("UNUSED_PARAMETER") kind: Int,
                classification: android.view.textclassifier.TextClassification) :
        this(null, { _ -> classification.intent?.let { context.startActivity(it) } }, null)

    constructor(scope: CoroutineScope, action: suspend () -> Unit) : this(null, { _ -> scope.launch { action() } }, null)

    override fun invoke() {
        if (player != null) {
            if (player.isPlaying) player.pause() else player.play()
        } else {
            callback!!(value)
        }
    }
}
