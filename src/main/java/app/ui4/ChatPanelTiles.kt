/*
 * Draws the chat panel's voice-call or video-call tile straight onto a Composer. It remembers a
 * DeferredActionRunner built from the constructor arguments and passes it to
 * ActionTiles.gradientTile as the tap handler, in a green or blue gradient chosen by kind.
 */
package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

/**
 * The chat panel's 语音通话 (kind 0) and 视频通话 (kind 1) tiles. A tap starts the call ([onClick]) unless [notice]
 * says why it can't (DeferredActionRunner shows the not-friends notice on [hostState]).
 */
class ActionShortcutContent(
    private val notice: String,
    private val scope: CoroutineScope,
    private val onClick: () -> Unit,
    private val hostState: SnackbarHostState,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Adding kind to the key gives the voice and video tiles different group keys.
        composer.startReplaceGroup(-228130000 + kind)
        // The eager `or`, not `||`, makes every changed call run, so each argument's comparison is
        // recorded on each pass.
        val changedArgs = composer.changed(notice) or composer.changedInstance(scope) or composer.changed(onClick) or composer.changed(hostState)
        var action = composer.rememberedValue()
        // A new runner is built only when an argument changed or nothing was remembered yet;
        // otherwise the same instance is reused across recompositions.
        if (changedArgs || action === Composer.Empty) {
            action = DeferredActionRunner(notice, scope, onClick, hostState, kind)
            composer.updateRememberedValue(action)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        val tap = action as () -> Unit
        // Kind 0 draws the voice tile; every other kind draws the video tile.
        if (kind == 0) {
            ActionTiles.gradientTile(432, composer, tap, "语音通话", listOf(Color(0xFF22C55E), Color(0xFF16A34A)), Icons.Filled.Call)
        } else {
            ActionTiles.gradientTile(432, composer, tap, "视频通话", listOf(Color(0xFF3B82F6), Color(0xFF2563EB)), Icons.Filled.Videocam)
        }
    }
}
