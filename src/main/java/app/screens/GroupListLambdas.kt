package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import app.ui.GroupCard
import app.ui.GroupListContent
import app.ui.loadGroups
import com.belleno.app.data.model.ApiResponse
import com.belleno.app.data.model.Group
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The group list's lambdas (app.ui.GroupListScreen): its load and refresh, the cache write, the card's tap, the list
// and the restart of the screen.

/** Writes the loaded groups to the app's preferences (on the IO dispatcher). */
class GroupCacheTask(private val context: Context, private val response: ApiResponse<*>, private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ui4's GroupListCacheSaver: the cache that listLoaderCoroutine shows first (GroupListCacheLoader).
        app.ui4.GroupListCacheSaver(context, response).save()
    }
}

/** A card tapped: its group goes to onClick. */
class GroupClickAction(private val onClick: (Group) -> Unit, private val group: Group, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick(group)
}

/** The first load of the list when the screen opens. */
class LoadGroupsEffect(
    private val context: Context, private val groups: MutableState<List<Group>>, private val loading: MutableState<Boolean>, private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    // ui4's listLoaderCoroutine: the cached groups first, then loadGroups.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = app.ui4.listLoaderCoroutine(context, groups as MutableState<List<Any?>>, loading)
}

/** Pull to refresh: loads the list again, forced, while the indicator shows. */
class RefreshGroupsAction(
    private val scope: CoroutineScope, private val refreshing: MutableState<Boolean>, private val groups: MutableState<List<Group>>,
    private val loading: MutableState<Boolean>, private val context: Context,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            refreshing.value = true
            try { loadGroups(groups, loading, context, true) } finally { refreshing.value = false }
        }
    }
}

/** The list under the pull-to-refresh box: loading, empty (with a create button), or the filtered groups' cards. */
class GroupListItems(
    private val visibleGroups: List<Group>, private val onGroupClick: (Group) -> Unit, private val loading: MutableState<Boolean>,
    private val groups: MutableState<List<Group>>, private val onActionClick: () -> Unit, private val query: MutableState<String>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        drawWith(composer as Composer) {
            when {
                loading.value && groups.value.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                visibleGroups.isEmpty() -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                    Text(if (query.value.isBlank()) "还没有加入群聊" else "没有找到相关群聊", color = Color(0xFF9CA3AF), fontSize = 14.sp)
                    if (query.value.isBlank()) TextButton(onClick = onActionClick) { Text("创建群聊") }
                }
                else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    items(visibleGroups, key = { it.id }) { group -> GroupCard(group, onGroupClick, currentComposer, 0) }
                }
            }
        }
        return Unit
    }
}

/** The restart of GroupListContent: draws it again with its arguments and the caller's flags. */
class GroupListRecompose(
    private val onIconClick: () -> Unit, private val onGroupClick: (Group) -> Unit, private val onActionClick: () -> Unit,
    private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        GroupListContent(onIconClick, onGroupClick, onActionClick, composer, app.state.ComposeRuntime.updateChangedFlags(changed or 1))
}
