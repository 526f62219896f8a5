/*
 * Draws the chat routes for one screen kind. An instance is handed to the graph as a composable
 * content function taking the animated scope, the entry, the Composer and a changed mask. invoke
 * wraps ChatRouteComposable in drawWith and passes it the scope and entry.
 */
package routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.navigation2.ChatRouteComposable
import app.navigation2.drawWith

/**
 * The graph's chat routes (0 newFriends, 1 chatSettings, 2 createGroup, 3 groupDetail, 4 chat):
 * app.navigation2.ChatRouteComposable draws them with the entry's arguments.
 */
class SessionRouteContent(private val chat: ChatViewModel, private val controller: NavHostController, private val kind: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Takes the same three values with controller and chat swapped, and forwards them to the
     * primary constructor.
     */
    constructor(controller: NavHostController, chat: ChatViewModel, kind: Int) : this(chat, controller, kind)

    /**
     * The changed mask is not used; each call builds a new ChatRouteComposable for the kind.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = drawWith(composer) {
        ChatRouteComposable(controller, chat, kind)(scope, entry)
    }
}
