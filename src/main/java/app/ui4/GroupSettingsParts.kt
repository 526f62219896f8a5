package app.ui4

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.ui3.StateAction
import com.belleno.app.data.model.GroupMember
import com.belleno.app.data.model.PinnedMessage
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The pieces GroupSettingsComposables.kt (the group settings page) and GroupDetailContent (its tabs) call.

/** One entry of the settings overview: its key (selectedTab's value), title and description, icon and gradient. */
data class SettingTab(
    val key: String,
    val titleRes: Int,
    val descRes: Int,
    val icon: ImageVector,
    val colors: List<Color>,
)

/** The page's top bar: back (StateAction 8: an open tab closes first, then [onBack]) and the open tab's title, or 群管理. */
@Suppress("UNCHECKED_CAST")
@Composable
fun GroupSettingsTopBar(selectedTab: MutableState<String?>, onBack: () -> Unit) {
    val tab = (memberSettingTabs + contentSettingTabs).firstOrNull { it.key == selectedTab.value }
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = StateAction(onBack, selectedTab as MutableState<Any?>, 8)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(
            if (tab != null) stringResource(tab.titleRes) else stringResource(app.ui.R.string.group_manage),
            fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF111827),
        )
    }
}

/** The page's load: the members, group, filter rules and pinned messages (groupSettingsLoader). */
@Suppress("UNCHECKED_CAST")
suspend fun loadGroupSettings(
    groupId: Int,
    members: MutableState<List<GroupMember>>,
    announcement: MutableState<String>,
    muteAll: MutableState<Boolean>,
    filterRules: MutableState<Map<String, Boolean>>,
    keywords: MutableState<List<String>>,
    pinnedMessages: MutableState<List<String>>,
    isLoading: MutableState<Boolean>,
) = groupSettingsLoader(
    groupId, members as MutableState<Any?>, announcement as MutableState<Any?>, muteAll as MutableState<Any?>,
    filterRules as MutableState<Any?>, keywords as MutableState<Any?>, pinnedMessages as MutableState<Any?>,
    isLoading as MutableState<Any?>,
)

/** A shown toast goes away after two seconds. */
suspend fun clearToastAfterDelay(toastMessage: MutableState<String?>) {
    if (toastMessage.value == null) return
    delay(2000)
    toastMessage.value = null
}

/**
 * The overview (no tab open): the group's member count and announcement, then the tabs of 成员与权限, and for the owner
 * and admins those of 内容与合规; tapping a tab opens it.
 */
fun LazyListScope.groupSettingsOverview(
    isAdminOrOwner: Boolean,
    announcement: MutableState<String>,
    members: MutableState<List<GroupMember>>,
    selectedTab: MutableState<String?>,
) {
    item {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            infoRow(Modifier.weight(1f), stringResource(app.ui.R.string.contact_members), "${members.value.size} 人", Color(0xFFA855F7))
            infoRow(
                Modifier.weight(1f), stringResource(app.ui.R.string.group_announcement_label),
                announcement.value.ifBlank { stringResource(app.ui.R.string.no_notice) }, Color(0xFF3B82F6),
            )
        }
    }
    item { SettingSectionTitle("成员与权限") }
    memberSettingTabs.forEach { tab -> item(key = tab.key) { SettingTabCard(tab) { selectedTab.value = tab.key } } }
    if (isAdminOrOwner) {
        item { SettingSectionTitle("内容与合规") }
        contentSettingTabs.forEach { tab -> item(key = tab.key) { SettingTabCard(tab) { selectedTab.value = tab.key } } }
    }
}

@Composable
private fun SettingSectionTitle(title: String) {
    Text(title, color = Color(0xFF6B7280), fontSize = 13.sp, fontWeight = FontWeight.Medium)
}

@Composable
private fun SettingTabCard(tab: SettingTab, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface()),
    ) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.size(40.dp).background(Brush.horizontalGradient(tab.colors), RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(tab.icon, contentDescription = null, tint = Color.White, modifier = Modifier.size(22.dp))
            }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(stringResource(tab.titleRes), color = Color(0xFF111827), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Text(stringResource(tab.descRes), color = Color(0xFF6B7280), fontSize = 12.sp)
            }
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = Color(0xFF9CA3AF))
        }
    }
}

/** A list's content type in GroupDetailContent: each list has its own number. */
class ListItemAction(private val type: Int, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type
}

/** The members tab's content type (kind 21), like ListItemAction's. */
class ResolveAudioUrl(private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}

/** The pinned tab's rows: the pinned message at each index (PinnedMessageItems), which the owner and admins may unpin. */
class PinnedMessageItem(
    private val pinnedMessages: MutableState<*>,
    private val canUnpin: Boolean,
    private val scope: CoroutineScope,
    private val groupId: Int,
    private val context: Context,
    private val toastMessage: MutableState<*>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(itemScope: LazyItemScope, index: Int) {
        val unpinning = remember { mutableStateOf(false) }
        itemScope.PinnedMessageItems(index, pinnedMessages as MutableState<List<PinnedMessage>>, canUnpin, scope, groupId, context, unpinning)
    }
}

/** The pinned tab's head for the owner: how many messages are pinned, and how to pin one. */
@Suppress("UNUSED_PARAMETER")
fun PinnedMessageItems(
    user: User?,
    roleLabel: String,
    context: Context,
    note: MutableState<String>,
    pinnedMessages: MutableState<out List<*>>,
    toastMessage: MutableState<String?>,
    kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF0FDF4)),
    ) {
        Column(Modifier.padding(16.dp)) {
            Text("已置顶 ${pinnedMessages.value.size} 条消息", color = Color(0xFF166534), fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Text("在群聊中长按消息即可置顶", color = Color(0xFF6B7280), fontSize = 12.sp)
        }
    }
}

/** The mute tab's head (kind 1): the 全员禁言 switch, saved at once (MuteAllToggle), its answer in the toast. */
@Suppress("UNCHECKED_CAST")
class FriendRequestContent(
    private val scope: CoroutineScope,
    private val groupId: Int,
    private val context: Context,
    private val muteAll: MutableState<Boolean>,
    private val toastMessage: MutableState<String?>,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        Card(shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = AppColors.surface())) {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                SettingSwitchRow("全员禁言", muteAll.value) {
                    scope.launch { MuteAllToggle(groupId, context, muteAll, toastMessage as MutableState<String>) }
                }
            }
        }
    }
}

/** GroupDetailContent's fixed rows, each by where the tab puts it. */
object GroupSettingsSlots {
    /** Roles tab: what the owner may do. */
    @JvmField val composableLambda04: @Composable LazyItemScope.() -> Unit = {
        infoRow(Modifier.fillMaxWidth(), stringResource(app.ui.R.string.common_owner), "拥有全部权限：设置管理员、转让群主、解散群聊", Color(0xFFF97316))
    }
    /** Roles tab: what an admin may do. */
    @JvmField val composableLambda05: @Composable LazyItemScope.() -> Unit = {
        infoRow(Modifier.fillMaxWidth(), stringResource(app.ui.R.string.common_admin_role), "可管理成员、禁言、发布公告和置顶消息", Color(0xFF3B82F6))
    }
    /** Roles tab: what a member may do. */
    @JvmField val composableLambda06: @Composable LazyItemScope.() -> Unit = {
        infoRow(Modifier.fillMaxWidth(), stringResource(app.ui.R.string.common_member_role), "可发言、查看群公告和置顶消息", Color(0xFF6B7280))
    }
    /** Roles tab: the head of the members a manager may make admin. */
    @JvmField val composableLambda08: @Composable LazyItemScope.() -> Unit = { SettingSectionTitle("设置管理员") }
    /** Mute tab: no member is muted. */
    @JvmField val composableLambda10: @Composable LazyItemScope.() -> Unit = { EmptyRow("暂无禁言成员") }
    /** Mute tab: the head of the members who may be muted. */
    @JvmField val composableLambda12: @Composable LazyItemScope.() -> Unit = { SettingSectionTitle("可禁言成员") }
    /** Pinned tab: nothing is pinned. */
    @JvmField val composableLambda20: @Composable LazyItemScope.() -> Unit = { EmptyRow("暂无置顶消息") }
    /** Reports tab: no report waits. */
    @JvmField val composableLambda25: @Composable LazyItemScope.() -> Unit = { EmptyRow("暂无待处理的举报") }
}

@Composable
private fun EmptyRow(text: String) {
    Box(Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
        Text(text, color = Color(0xFF9CA3AF), fontSize = 14.sp)
    }
}
