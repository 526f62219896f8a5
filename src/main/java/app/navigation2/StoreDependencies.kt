package app.navigation2

import androidx.navigation.NavController
import app.chat.AuthViewModel
import app.chat.ChatViewModel
import app.chat.MessageCacheViewModel

/** The graph's navigator and view models (StoreSetupCoroutine puts them in SessionManager.storeDependencies). */
class StoreDependencies(
    @JvmField val kind: Int,
    @JvmField val navController: NavController,
    @JvmField val authViewModel: AuthViewModel,
    @JvmField val chatViewModel: ChatViewModel,
    @JvmField val messageCache: MessageCacheViewModel,
)
