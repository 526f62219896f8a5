package app.ui

import androidx.compose.runtime.Composer
import app.chat.IncomingCall
import app.navigation2.drawWith

// The call panels' restart lambdas (app/ui4 ComposeDialogLambda, ...) call CallScreens.kt's composables under the name
// CallScreens, with the composer in hand: this object draws them.
object CallScreens {
    @JvmStatic fun showCallControls(call: IncomingCall, visible: Boolean, onAccept: () -> Unit, onReject: () -> Unit, onCardClick: () -> Unit,
        composer: Composer, changed: Int) = drawWith(composer) { app.ui.showCallControls(call, visible, onAccept, onReject, onCardClick) }

    @JvmStatic fun showIncomingCallPrompt(call: IncomingCall, visible: Boolean, widthFraction: Float, alpha: Float, onAccept: () -> Unit,
        onReject: () -> Unit, onCollapse: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui.showIncomingCallPrompt(call, visible, widthFraction, alpha, onAccept, onReject, onCollapse) }

    @JvmStatic fun IncomingCallPulse(call: IncomingCall, onAccept: () -> Unit, onReject: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) { app.ui.showIncomingCallPulse(call, onAccept, onReject) }
}
