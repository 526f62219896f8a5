/*
 * Toggles a miniapp's favorite status on the server, reports the outcome in messageState, reloads
 * the user's miniapps and flips the flag on the matching local item.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.MiniappItem

suspend fun MiniappFavoriteAction(
    miniapp: MiniappItem,
    messageState: MutableState<Any?>,
    context: Context,
    resultState: MutableState<Any?>,
    miniappsState: MutableState<Any?>
) {
    try {
        if (miniapp.isFavorited == true) {
            SessionManager.createAuthApi().removeFavoriteMiniapp(miniapp.id)
            messageState.value = "已取消收藏"
        } else {
            SessionManager.createAuthApi().favoriteMiniapp(miniapp.id)
            messageState.value = "已添加到我的小程序"
        }
        loadMyMiniapps(context, resultState)
        val current = (miniappsState.value as List<MiniappItem>)
        // Uses the flag read before the call, so a null flag counts as not favorited and becomes
        // true.
        miniappsState.value = current.map { item ->
            if (item.id == miniapp.id) item.copy(isFavorited = !(miniapp.isFavorited ?: false)) else item
        }
    } catch (e: Exception) {
        // This can run after the server change already succeeded, for example when the reload
        // throws.
        messageState.value = "操作失败"
    }
}
