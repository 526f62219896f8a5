package app.cache

import androidx.navigation.NavController
import app.chat.AuthViewModel
import app.chat.ChatViewModel
import app.chat.MessageCacheViewModel

/** The signed-in session's stores as the navigation graph made them (StoreSetupCoroutine puts it in SessionManager.cacheStore). */
class CacheStore(
    @JvmField val chatViewModel: ChatViewModel,
    @JvmField val messageCache: MessageCacheViewModel,
    @JvmField val authViewModel: AuthViewModel,
    @JvmField val navController: NavController,
    @JvmField val kind: Int,
) {
    companion object {
        /** The jobs loaded last, by id: the store the job pages read (AppViewModel.findJob); JobLoadSuspend puts the detail it loaded. */
        @JvmField val jobCache: MutableMap<Int, com.belleno.app.data.model.Job> = app.data.AppViewModel.jobs
    }
}
