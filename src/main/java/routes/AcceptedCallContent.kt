package routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chat.CallViewModel
import app.navigation2.callRoute
import app.navigation2.drawWith

/**
 * The "call" route MainScreen opens for an accepted incoming call: it hands on to the call's video
 * or voice call screen (incoming), in its own place on the back stack.
 */
class AcceptedCallContent(private val callViewModel: CallViewModel, private val controller: NavHostController) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = drawWith(composer) {
        LaunchedEffect(Unit) {
            val call = callViewModel.incomingCall ?: callViewModel.lastIncomingCall
            if (call == null) {
                controller.popBackStack()
            } else {
                val prefix = if (call.callType == "video") "videoCall/" else "voiceCall/"
                controller.navigate(callRoute(prefix, call.fromUserId, call.fromUserName, call.fromUserAvatar, true)) {
                    popUpTo("call") { inclusive = true }
                }
            }
        }
    }
}
