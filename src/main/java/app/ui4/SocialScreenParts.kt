package app.ui4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import app.viewmodel.Social4ViewModel
import coil.compose.AsyncImage
import com.belleno.app.data.model.BlockListEntry
import com.belleno.app.data.model.FriendRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces SocialScreenContent names: its switches' and taps' handlers, its header, menu lines and labels.

/** A settings switch's change: [state] takes the new value. */
class ToggleChange(private val state: MutableState<Boolean>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value = checked
    }
}

/**
 * A copy to the clipboard: kinds 0 and 1 (the invite and copy menus) copy [text], close the menu
 * ([state]) and say 已复制; the service card's copy (kind 2) copies the address and marks [state]
 * copied for a moment (DelayResetTask).
 */
class ScopedClick(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val context: Context,
    private val text: String,
    private val kind: Int,
) : () -> Unit {
    constructor(context: Context, email: String, scope: CoroutineScope, copied: MutableState<Boolean>) : this(scope, copied, context, email, 2)

    override fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(if (kind == 2) "email" else "text", text))
        if (kind == 2) {
            state.value = true
            scope.launch { DelayResetTask(state).run() }
        } else {
            state.value = false
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * The nearby page's refresh: the people nearby (getNearbyUsers) into [nearbyState] and the events
 * (getNearbyEvents) into [activityState]; [messageState] says how many were found or why not.
 */
@Suppress("UNCHECKED_CAST")
class RefreshClick(
    private val scope: CoroutineScope,
    private val nearbyState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val activityState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val loading = loadingState as MutableState<Boolean>
        loading.value = true
        scope.launch {
            (messageState as MutableState<String?>).value = try {
                val api = SessionManager.createAuthApi()
                val users = api.getNearbyUsers(null).data?.list ?: emptyList()
                val events = api.getNearbyEvents().data ?: emptyList()
                (nearbyState as MutableState<Any?>).value = users
                (activityState as MutableState<Any?>).value = events
                "发现 ${users.size} 位用户，${events.size} 个活动"
            } catch (e: Exception) {
                e.message ?: "刷新失败"
            }
            loading.value = false
        }
    }
}

/** A friend request's accept: handleFriendRequest accept, then the chats are refreshed ([viewModel]) for the new friend. */
class RequestViewModelClick(
    private val scope: CoroutineScope,
    private val request: FriendRequest,
    private val viewModel: Social4ViewModel,
    private val processingId: MutableState<Int?>,
    private val statusMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (handleRequest(request, "accept", processingId, statusMessage)) viewModel.refreshConversations()
        }
    }
}

/** A friend request's reject: handleFriendRequest reject. */
class RequestClick(
    private val scope: CoroutineScope,
    private val request: FriendRequest,
    private val processingId: MutableState<Int?>,
    private val statusMessage: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { handleRequest(request, "reject", processingId, statusMessage) }
    }
}

/** Answers [request] with [action] (accept or reject); [processingId] marks it meanwhile, [statusMessage] tells the outcome. */
private suspend fun handleRequest(request: FriendRequest, action: String, processingId: MutableState<Int?>, statusMessage: MutableState<String?>): Boolean {
    processingId.value = request.id
    val ok = try {
        val response = SessionManager.createAuthApi().handleFriendRequest(mapOf("requestId" to request.id, "action" to action))
        statusMessage.value = if (response.success) (if (action == "accept") "已接受好友请求" else "已拒绝好友请求") else response.message ?: "操作失败"
        response.success
    } catch (e: Exception) {
        statusMessage.value = e.message ?: "操作失败"
        false
    }
    processingId.value = null
    return ok
}

/** A block list avatar's tap: the entry's user id goes to [onClick]. */
class EntryClick(private val onClick: Function1<*, Unit>, private val kind: Int, private val entry: BlockListEntry) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Int) -> Unit)(entry.id)
    }
}

/** A profile header: the avatar, [title] over [subtitle] and [description], and a bar showing [progress] (0-1). */
@Composable
fun ProfileHeader(title: String, avatarUrl: String, subtitle: String, description: String, progress: Float) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = avatarUrl, contentDescription = null,
                modifier = Modifier.size(64.dp).clip(CircleShape).background(Color(0xFFE5E7EB)), contentScale = ContentScale.Crop)
            Spacer(Modifier.width(14.dp))
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(subtitle, color = Color.Gray, fontSize = 13.sp)
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(description, fontSize = 13.sp)
        Spacer(Modifier.height(8.dp))
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
    }
}

/** A menu line: [icon] white on a rounded tile of [brush], then [title]; a tap runs [onClick]. */
@Composable
fun GradientMenuItem(icon: ImageVector, title: String, brush: Brush, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(36.dp).background(brush, RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
            Icon(icon, null, Modifier.size(20.dp), tint = Color.White)
        }
        Spacer(Modifier.width(12.dp))
        Text(title, fontSize = 15.sp)
    }
}

/** The group invite card's button label: a spinner while [joining], else 加入群聊. */
@Composable
fun JoinButtonLabel(joining: MutableState<Boolean>) {
    if (joining.value) {
        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        Text("加入群聊", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

val SettingsCancelLabel: @Composable RowScope.() -> Unit = { Text("取消") }
val SettingsSaveLabel: @Composable RowScope.() -> Unit = { Text("保存", color = Color.White) }
val UnblockLabel: @Composable RowScope.() -> Unit = { Text("解除拉黑") }
val InviteMenuCopyText: @Composable () -> Unit = { Text("复制邀请码") }
val InviteMenuCopyIcon: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, null) }
val InviteMenuSelectText: @Composable () -> Unit = { Text("使用邀请码") }
val InviteMenuSelectIcon: @Composable () -> Unit = { Icon(Icons.Filled.GroupAdd, null) }
val CopyMenuCopyText: @Composable () -> Unit = { Text("复制") }
val CopyMenuCopyIcon: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, null) }
val CopyMenuEditText: @Composable () -> Unit = { Text("编辑") }
val CopyMenuEditIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, null) }
