package handlers

import android.app.Activity
import android.content.pm.ShortcutManager
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.chat.MessageCacheViewModel
import app.navigation2.NavOptionsActions

/**
 * Runs once the account has signed out on the login security screen ([kind] 5): the chats and the
 * message cache are dropped, the conversation shortcuts of the launcher go with them, and sign-in
 * opens with the signed-in screens popped.
 */
class ActivityAction(
    private val cache: MessageCacheViewModel,
    private val navController: NavHostController,
    private val chat: ChatViewModel,
    private val activity: Activity?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        chat.reset()
        cache.reset()
        activity?.getSystemService(ShortcutManager::class.java)?.removeAllDynamicShortcuts()
        navController.navigate("auth", NavOptionsActions(25))
    }
}
