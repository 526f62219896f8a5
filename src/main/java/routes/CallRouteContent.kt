package routes

import androidx.navigation.NavHostController
import app.chat.CallViewModel
import app.chat.ChatViewModel
import app.navigation2.ComposableRouteBuilder

/** The graph's call routes (0 videoCall, 1 voiceCall): the content of app.navigation2.ComposableRouteBuilder. */
class CallRouteContent(callViewModel: CallViewModel, chatViewModel: ChatViewModel, controller: NavHostController, kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    private val builder = ComposableRouteBuilder(callViewModel, chatViewModel, controller, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? =
        (builder.content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, entry, composer, changed)
}
