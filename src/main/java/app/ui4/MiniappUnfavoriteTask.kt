package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.MiniappItem
import kotlinx.coroutines.CoroutineScope

/** Takes [item] out of my mini-apps, then reloads them into [myMiniapps] (errors leave the list as it is). */
class MiniappUnfavoriteTask(private val item: MiniappItem, private val context: Context, private val myMiniapps: MutableState<*>,
                            @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            SessionManager.createAuthApi().removeFavoriteMiniapp(item.id)
            loadMyMiniapps(context, myMiniapps as MutableState<Any?>)
        } catch (_: Exception) {
        }
    }
}
