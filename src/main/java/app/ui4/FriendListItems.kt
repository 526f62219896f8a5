package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.FriendItem
import com.belleno.app.data.model.Friend

/** A named group of friends on the friend list (its header, then its friends). */
data class FriendGroup(val name: String, val friends: List<Friend>)

/** A friend request still waiting on the friend list: who sent it and its message. */
data class PendingRequestItem(val id: Int, val name: String, val message: String?)

/**
 * The friend list's rows (FriendListContent2): the new-requests header ([pendingRequestCount] of [pendingRequestTotal],
 * 忽略 runs [onDismiss]) and the requests, [friend]'s own row, the groups, the friends, then 加载更多 ([onLoadMore],
 * "加载中…" while [loadingState]) and the blacklist entry ([onShowBlocked]); 刷新 runs [onRefresh] unless [refreshing].
 * A tapped friend goes to [onItemClick].
 */
fun LazyListScope.friendListItems(
    items: List<Friend>,
    friend: Friend,
    pendingRequests: List<PendingRequestItem>,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    pendingRequestCount: Int,
    onDismiss: () -> Unit,
    pendingRequestTotal: Int,
    onShowBlocked: () -> Unit,
    refreshing: MutableState<Boolean>,
    groups: ArrayList<FriendGroup>,
    onItemClick: (Friend) -> Unit,
    loadingState: MutableState<Boolean>,
    blockedList: List<Friend>,
) {
    item {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onRefresh, enabled = !refreshing.value) { Text(if (refreshing.value) "刷新中…" else "刷新") }
        }
    }
    if (pendingRequestCount > 0) {
        item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("新的朋友 $pendingRequestCount/$pendingRequestTotal", fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
                TextButton(onClick = onDismiss) { Text("忽略") }
            }
        }
        items(pendingRequests) { request ->
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(request.name, fontSize = 15.sp)
                request.message?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 12.sp, color = Color.Gray) }
            }
        }
    }
    item { FriendRow(friend, onItemClick) }
    groups.forEach { group ->
        item { Text("${group.name} (${group.friends.size})", fontSize = 13.sp, color = Color.Gray, modifier = Modifier.padding(16.dp, 8.dp)) }
        items(group.friends) { FriendRow(it, onItemClick) }
    }
    items(items) { FriendRow(it, onItemClick) }
    item {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            if (loadingState.value) Text("加载中…", color = Color.Gray, modifier = Modifier.padding(12.dp))
            else TextButton(onClick = onLoadMore) { Text("加载更多") }
        }
    }
    if (blockedList.isNotEmpty()) {
        item { TextButton(onClick = onShowBlocked, modifier = Modifier.padding(horizontal = 8.dp)) { Text("黑名单 (${blockedList.size})") } }
    }
}

@androidx.compose.runtime.Composable
private fun FriendRow(friend: Friend, onClick: (Friend) -> Unit) {
    Box(Modifier.padding(horizontal = 12.dp, vertical = 4.dp).clickable { onClick(friend) }) { FriendItem(friend) }
}
