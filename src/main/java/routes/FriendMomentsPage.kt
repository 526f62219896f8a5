/*
 * Lists one friend's moments and refetches the whole list after each like tap. The load is keyed
 * on the friend and on a reload counter. Each like sends its request and then bumps the counter,
 * which makes the load run again.
 */
package routes

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.rememberLoad
import app.navigation2.rememberReload
import app.network.SessionManager
import kotlinx.coroutines.launch

/**
 * friendMomentsMusic/{friendId}/{friendName}/{friendAvatar}: the friend's moments, every type (the server's moments
 * list for one user, ApiService.getMoments's userId), drawn as the feed draws them (app.ui4.MomentItem); like toggles.
 */
@Composable
internal fun FriendMomentsPage(friendId: Int, friendName: String, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val reload = rememberReload()
    // Changing either friendId or reload.intValue reruns the load. It always asks for page 1 with
    // 20 entries, so at most the first 20 moments are shown.
    val page = rememberLoad(friendId, reload.intValue) { getMoments(1, 20, null, friendId) }
    RoutePage(friendName + "的朋友圈", onBack) {
        LoadedContent(page.value) { data ->
            val moments = data.moments.orEmpty()
            // The empty-list text is drawn above the LazyColumn, and the LazyColumn is still
            // composed even though it has no items.
            if (moments.isEmpty()) Text("暂无动态", Modifier.padding(16.dp), color = Color.Gray)
            LazyColumn {
                items(moments, key = { it.id }) { moment ->
                    app.ui4.MomentItem(moment, {
                        // runCatching swallows any failure of likeMoment, and the counter is
                        // bumped either way, so the list reloads even when the like did not go
                        // through.
                        scope.launch { runCatching { SessionManager.createAuthApi().likeMoment(moment.id) }; reload.intValue++ }
                    }, {})
                    HorizontalDivider(color = Color(0xFFF0F0F0))
                }
            }
        }
    }
}
