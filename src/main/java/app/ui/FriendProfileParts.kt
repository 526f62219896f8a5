package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import app.theme.AppColors
import coil.compose.AsyncImage
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.FriendPermissions
import com.belleno.app.data.model.User

// The friend page's (ProfileContent's) parts: its header, counters, option rows and the remark and permission dialogs.

val BackArrowIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
val ChatIcon: ImageVector get() = Icons.AutoMirrored.Filled.Chat
val ChevronRightIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight

/** The avatar, the shown name with the user's level badge, the Belleno id and the region. */
@Composable
fun ProfileHeader(avatar: String, friend: Friend?, user: User?, name: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = SessionManager.resolveImageUrl(avatar), contentDescription = null,
            modifier = Modifier.size(64.dp).clip(CircleShape).background(Color(0xFFF3F4F6)), contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(14.dp))
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = name, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                if (user != null) {
                    Spacer(modifier = Modifier.width(6.dp))
                    LevelBadge(user.level)
                }
            }
            (friend?.bellenoId ?: user?.bellenoId)?.let {
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = "冰屿号：$it", color = AppColors.secondaryText, fontSize = 13.sp)
            }
            (friend?.region ?: user?.region)?.takeIf { it.isNotBlank() }?.let {
                Spacer(modifier = Modifier.height(2.dp))
                Text(text = "地区：$it", color = AppColors.secondaryText, fontSize = 13.sp)
            }
        }
    }
}

/** The three counters loadFriendProfile fills: moments, following and fans. */
@Composable
fun ProfileStats(moments: MutableState<Int>, following: MutableState<Int>, fans: MutableState<Int>) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        LabeledText(moments.value.toString(), "动态", Color(0xFFA855F7))
        LabeledText(following.value.toString(), "关注", Color(0xFF3B82F6))
        LabeledText(fans.value.toString(), "粉丝", Color(0xFFEC4899))
    }
}

/**
 * A friend's rows: the remark and tags (onRemarkTag with the id, the name and the remark), the permissions
 * (onPermissions with the id and the name) and the moments (onMoments with the id, the name and the avatar).
 */
@Composable
fun FriendOptions(
    friend: Friend, user: User?, defaultName: String, onRemarkTag: (Int, String, String) -> Unit, id: Int,
    onPermissions: (Int, String) -> Unit, onMoments: (Int, String, String) -> Unit,
) {
    val name = friend.nickname ?: user?.nickname ?: defaultName
    Column {
        SettingItem("设置备注和标签", ChevronRightIcon, true) { onRemarkTag(id, name, friend.remark ?: "") }
        SettingItem("朋友权限", ChevronRightIcon, true) { onPermissions(id, name) }
        SettingItem("朋友圈", ChevronRightIcon, false) { onMoments(id, name, friend.avatar ?: user?.avatar ?: "") }
    }
}

/** The permission dialog's card: three switches, 取消 and 保存 (the switches' values as the friend's permissions). */
@Composable
fun PermissionsDialogContent(
    hideMyMoments: MutableState<Boolean>, hideHisMoments: MutableState<Boolean>, blocked: MutableState<Boolean>,
    onDismiss: () -> Unit, onSave: (FriendPermissions) -> Unit,
) {
    Column(modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(AppColors.cardBackground).padding(20.dp)) {
        Text(text = "朋友权限", color = AppColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.height(12.dp))
        SettingSwitch("不让他看我的朋友圈", hideMyMoments.value) { hideMyMoments.value = it }
        SettingSwitch("不看他的朋友圈", hideHisMoments.value) { hideHisMoments.value = it }
        SettingSwitch("加入黑名单", blocked.value) { blocked.value = it }
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("取消") }
            TextButton(onClick = {
                onSave(FriendPermissions(hideMyMoments = hideMyMoments.value, hideHisMoments = hideHisMoments.value, isBlocked = blocked.value))
            }) { Text("保存") }
        }
    }
}

/** The remark dialog's card: the remark, the tags as one comma-separated line, 取消 and 保存. */
@Composable
fun RemarkDialogContent(
    remark: MutableState<String>, tags: MutableState<String>, onDismiss: () -> Unit, onSave: (String, List<String>) -> Unit,
) {
    Column(modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(AppColors.cardBackground).padding(20.dp)) {
        Text(text = "设置备注和标签", color = AppColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.height(12.dp))
        OutlinedTextField(remark.value, { remark.value = it }, label = { Text("备注") }, singleLine = true, modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(tags.value, { tags.value = it }, label = { Text("标签（用逗号分隔）") }, singleLine = true, modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("取消") }
            TextButton(onClick = {
                onSave(remark.value.trim(), tags.value.split(",", "，").map { it.trim() }.filter { it.isNotEmpty() })
            }) { Text("保存") }
        }
    }
}
