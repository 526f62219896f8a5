/*
 * Builds the content of a call destination: the lambda reads the contact arguments from the
 * back-stack entry, decodes them, and passes them to one of two screens chosen by kind. The call
 * view model, the chat view model and a remembered navigation callback go along with them.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.chat.CallViewModel
import app.chat.ChatViewModel
import app.ui.CallScreen
import app.ui.ContactCallScreen
import java.net.URLDecoder

class ComposableRouteBuilder(
    private val contactStore: CallViewModel,
    private val messageStore: ChatViewModel,
    private val navigator: NavController,
    private val kind: Int
) {
    /**
     * Missing arguments fall back to id 0, an empty name and avatar, and not incoming.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val from = backStackEntry.arguments?.getInt("contactId") ?: 0
        val name = URLDecoder.decode(backStackEntry.arguments?.getString("contactName") ?: "", "UTF-8")
        var avatar = URLDecoder.decode(backStackEntry.arguments?.getString("contactAvatar") ?: "", "UTF-8")
        if (avatar == "none") {
            // "none" is the placeholder sent for a blank avatar, so it is turned back into an
            // empty string here.
            avatar = ""
        }
        val isIncoming = backStackEntry.arguments?.getBoolean("isIncoming") ?: false
        when (kind) {
            // remember keyed on navigator keeps one callback per controller across recompositions.
            0 -> CallScreen(
                name, avatar, from, isIncoming, contactStore, messageStore,
                remember(navigator) { ContactRouteLambda(navigator, 12) }
            )
            else -> ContactCallScreen(
                name, avatar, from, isIncoming, contactStore, messageStore,
                remember(navigator) { ContactRouteLambda(navigator, 14) }
            )
        }
    }
}
