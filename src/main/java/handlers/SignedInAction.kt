package handlers

import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.chat.MessageCacheViewModel
import app.network.SessionManager
import com.belleno.app.MainActivity

/**
 * What the sign-in screen runs once signed in (the auth route's): the stores take the account, the chats
 * start loading, the main screen replaces auth, and the intent the app was opened with is handled.
 */
class SignedInAction(
    @JvmField val cache: MessageCacheViewModel,
    @JvmField val navController: NavHostController,
    @JvmField val chat: ChatViewModel,
    @JvmField val activity: MainActivity?,
) : () -> Unit {
    override fun invoke() {
        val phone = SessionManager.getUser()?.phone
        chat.setStoreNamespace(phone)
        cache.setStoreNamespace(phone)
        if (phone != null && cache.ensureActiveAccount(phone) == true) cache.loadCache(phone)
        chat.start()
        navController.navigate("main") {
            popUpTo("auth") { inclusive = true }
            launchSingleTop = true
        }
        activity?.let { it.handleIntent(it.intent) }
    }
}
