package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.Group
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Reads a Boolean state (the dialogs' and rows' open / busy flags). */
fun readBoolean(state: MutableState<*>): Boolean = state.value as Boolean

/** The share targets: the user's friends and groups from the server; a failed load leaves a list empty. */
suspend fun loadShareTargets(friends: MutableState<List<Friend>>, groups: MutableState<List<Group>>) {
    val api = SessionManager.createAuthApi()
    try { friends.value = api.getFriends().data.orEmpty() } catch (e: Exception) {}
    try { groups.value = api.getGroups().data.orEmpty() } catch (e: Exception) {}
}

/**
 * Sends what is shared to one friend (receiverId) or group (groupId): [title] is the content (an image's
 * url for an image), [hint] the message type ("image", or text when none is given).
 */
suspend fun sendShare(title: String?, hint: String?, receiverId: Int?, groupId: Int?): Boolean = try {
    val type = hint?.takeIf { it.isNotBlank() } ?: "text"
    val content = title.orEmpty()
    val request = SendMessageRequest(
        chatType = if (groupId != null) "group" else "private", messageType = type, content = content,
        receiverId = receiverId, groupId = groupId, mediaUrl = if (type == "image") content else null,
    )
    SessionManager.createAuthApi().sendMessage(request).success
} catch (e: Exception) {
    false
}

/** The share dialog: a search field over the friends and (when expanded) the groups; a tap sends and closes. */
@Composable
fun ShareDialogContent(
    friends: List<Friend>,
    scope: CoroutineScope,
    hint: String?,
    title: String?,
    context: Context,
    onDismiss: () -> Unit,
    groups: List<Group>,
    expanded: MutableState<Boolean>,
    query: MutableState<String>,
) {
    // A tap forwards the media (its url in [title], its type in [hint]) through ItemClickAction, which
    // ignores taps while a forward runs; anything but media is sent as it is.
    val forwarding = remember { mutableStateOf(false) }
    fun share(target: Any, receiverId: Int?, groupId: Int?) {
        if (hint == "image" || hint == "video") {
            ItemClickAction(target, scope, forwarding, hint, title, context, onDismiss, if (groupId == null) 0 else 1).invoke()
            return
        }
        scope.launch {
            val sent = sendShare(title, hint, receiverId, groupId)
            Toast.makeText(context, if (sent) "已发送" else "发送失败", Toast.LENGTH_SHORT).show()
            if (sent) onDismiss()
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp).clip(RoundedCornerShape(12.dp)).background(Color.White).padding(16.dp)
    ) {
        Text("发送给", fontSize = 16.sp)
        OutlinedTextField(value = query.value, onValueChange = { query.value = it }, singleLine = true,
            placeholder = { Text("搜索") }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
        LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
            items(friends) { friend ->
                Text(friend.nickname ?: friend.username ?: friend.id.toString(), fontSize = 15.sp,
                    modifier = Modifier.fillMaxWidth().clickable { share(friend, friend.id, null) }.padding(vertical = 10.dp))
            }
            item {
                TextButton(onClick = { expanded.value = !expanded.value }) {
                    Text(if (expanded.value) "收起群聊" else "群聊 (${groups.size})")
                }
            }
            if (expanded.value) {
                items(groups) { group ->
                    Text(group.name, fontSize = 15.sp,
                        modifier = Modifier.fillMaxWidth().clickable { share(group, null, group.id) }.padding(vertical = 10.dp))
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("取消") }
        }
    }
}

/** The long-press panel of the image preview: the image, send to a friend, save, close. */
@Composable
fun ImagePreviewContent(
    onDismiss: () -> Unit,
    bitmap: Bitmap?,
    subtitle: String?,
    onSaveRequest: () -> Unit,
    onClose: () -> Unit,
    showShareDialog: MutableState<Boolean>,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(Color.White).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), subtitle, Modifier.size(96.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
            }
            TextButton(onClick = { showShareDialog.value = true }, modifier = Modifier.fillMaxWidth()) { Text("发送给朋友") }
            HorizontalDivider()
            TextButton(onClick = { onSaveRequest(); onDismiss() }, modifier = Modifier.fillMaxWidth()) { Text("保存图片") }
            HorizontalDivider()
            TextButton(onClick = { onDismiss(); onClose() }, modifier = Modifier.fillMaxWidth()) { Text("关闭预览") }
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text("取消") }
        }
    }
}
