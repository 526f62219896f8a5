/*
 * Supplies the content of an animated switch between two call panels. When invoked with
 * showControls true it draws the full call controls, and when false it draws the pulsing
 * incoming-call prompt. Each branch caches a ResetFlagAction built from the shared
 * showControlsState and hands it, the call, the video flag and both click callbacks to
 * CallScreens.
 */
package app.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.IncomingCall
import app.ui.CallScreens

class PanelSwitcher(
    private val call: IncomingCall,
    private val isVideoCall: Boolean,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val showControlsState: MutableState<Boolean>,
    private val pulseScale: State<Float>,
    private val pulseAlpha: State<Float>
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, showControls: Boolean, composer: Composer, changed: Int) {
        // Each branch has its own group keys, so each keeps a separate remembered action. Groups
        // must close in the reverse order they were opened.
        if (showControls) {
            composer.startReplaceGroup(-51316167)
            composer.startReplaceGroup(1383823951)
            var toggleAction = composer.rememberedValue()
            // Composer.Empty marks an unfilled slot, so the action is built once per branch and
            // the same instance is reused on recomposition.
            if (toggleAction === Composer.Empty) {
                toggleAction = ResetFlagAction(showControlsState, 23)
                composer.updateRememberedValue(toggleAction)
            }
            composer.endReplaceGroup()
            CallScreens.showCallControls(call, isVideoCall, onPrimaryClick, onSecondaryClick, toggleAction as () -> Unit, composer, 24576)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-51070523)
            // Reading the pulse states here subscribes this branch to them, so it recomposes as
            // the animation advances.
            val scale: Float = pulseScale.value
            val alpha: Float = pulseAlpha.value
            composer.startReplaceGroup(1383834510)
            var toggleAction = composer.rememberedValue()
            if (toggleAction === Composer.Empty) {
                toggleAction = ResetFlagAction(showControlsState, 24)
                composer.updateRememberedValue(toggleAction)
            }
            composer.endReplaceGroup()
            CallScreens.showIncomingCallPrompt(call, isVideoCall, scale, alpha, onPrimaryClick, onSecondaryClick, toggleAction as () -> Unit, composer, 1572864)
            composer.endReplaceGroup()
        }
    }
}
