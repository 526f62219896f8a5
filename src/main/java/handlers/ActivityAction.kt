/*
 * Delegates to a SignedInAction built from the same message cache, navigation controller, chat
 * view model and activity, so invoking this runs the whole post-sign-in sequence.
 */
package handlers

import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.chat.MessageCacheViewModel
import com.belleno.app.MainActivity

/** NavComposables' name for what runs after sign-in ([kind] 5): [SignedInAction]. */
class ActivityAction(
    cache: MessageCacheViewModel,
    navController: NavHostController,
    chat: ChatViewModel,
    activity: MainActivity?,
    private val kind: Int,
) : () -> Unit {
    private val signedIn = SignedInAction(cache, navController, chat, activity)

    override fun invoke() = signedIn.invoke()
}
