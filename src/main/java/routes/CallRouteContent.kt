package routes

import androidx.navigation.NavHostController
import app.chat.CallViewModel
import app.chat.ChatViewModel
import app.navigation2.ComposableRouteBuilder
import app.navigation2.drawWith
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/** The graph's call routes (0 videoCall, 1 voiceCall): the content of app.navigation2.ComposableRouteBuilder. */
class CallRouteContent(callViewModel: CallViewModel, chatViewModel: ChatViewModel, controller: NavHostController, kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    private val builder = ComposableRouteBuilder(callViewModel, chatViewModel, controller, kind)

    // Called as a composable (the content is a ComposableLambdaImpl, which a Function4 cast refused:
    // the composition failed and the call screen never showed).
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? =
        drawWith(composer as Composer) { builder.content(scope as AnimatedContentScope, entry as NavBackStackEntry) }
}
