/*
 * Builds a group settings screen in Compose. Two lists of tab descriptors group the member and
 * permission options and the content and compliance options. GroupSettingsScreen keeps all screen
 * state in remembered mutable states and fills them through loadGroupSettings when the group id is
 * set. It then shows a loading spinner, an overview list or a detail list, chosen by the selected
 * tab id. The current user's role comes from the loaded member list, so permission flags stay
 * false until that list contains the user. Smaller composables draw a switch row, a member card, a
 * setting card and an info card.
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.IconResources
import app.icons.MemberIcons
import app.icons.PinnedIcons
import app.icons.RolesIcons
import app.network.SessionManager
import app.theme.AppColors
import app.ui.AnnouncementIcons
import app.ui.FilterIcons
import app.ui.ReportIcons
import app.ui.getVolumeOffIcon
import app.ui.loading.LoadingAnimation
import com.belleno.app.data.model.GroupMember

// 成员与权限 Tab
val memberSettingTabs = listOf(
    SettingTab("members", app.ui.R.string.contact_members, app.ui.R.string.contact_members_desc, MemberIcons.members(), listOf(Color(0xFFA855F7), Color(0xFFEC4899))),
    SettingTab("invite", app.ui.R.string.contact_invite, app.ui.R.string.contact_invite_desc, IconResources.invite(), listOf(Color(0xFF3B82F6), Color(0xFF06B6D4))),
    SettingTab("roles", app.ui.R.string.contact_roles, app.ui.R.string.contact_roles_desc, RolesIcons.roles(), listOf(Color(0xFFEAB308), Color(0xFFF97316))),
    SettingTab("mute", app.ui.R.string.contact_mute, app.ui.R.string.contact_mute_desc, getVolumeOffIcon(), listOf(Color(0xFFF87171), Color(0xFFEC4899))),
)

// 内容与合规 Tab
val contentSettingTabs = listOf(
    SettingTab("announcement", app.ui.R.string.contact_announcement, app.ui.R.string.contact_announcement_desc, AnnouncementIcons.announcement(), listOf(Color(0xFFA855F7), Color(0xFF6366F1))),
    SettingTab("pinned", app.ui.R.string.contact_pinned, app.ui.R.string.contact_pinned_desc, PinnedIcons.pinned(), listOf(Color(0xFF22C55E), Color(0xFF10B981))),
    SettingTab("filter", app.ui.R.string.contact_filter, app.ui.R.string.contact_filter_desc, FilterIcons.filter(), listOf(Color(0xFF06B6D4), Color(0xFF3B82F6))),
    SettingTab("reports", app.ui.R.string.contact_reports, app.ui.R.string.contact_reports_desc, ReportIcons.reports(), listOf(Color(0xFFEF4444), Color(0xFFF43F5E))),
)

/**
 * The label gets all leftover width through weight(1f), which keeps the switch at the right edge.
 * The new value from onCheckedChange is dropped and onToggle is called instead, so the caller must
 * flip the state it passes back in as checked, or the switch will not move.
 */
@Composable
fun SettingSwitchRow(
    label: String,
    checked: Boolean,
    onToggle: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, modifier = Modifier.weight(1f), color = Color(0xFF374151), fontSize = 14.sp)
        Switch(
            checked = checked,
            onCheckedChange = { onToggle() },
            colors = SwitchDefaults.colors(checkedTrackColor = Color(0xFFA855F7)),
        )
    }
}

/**
 * Holds the state for the whole settings flow and hands the state objects themselves, not their
 * values, to the overview and detail builders, so changes made there recompose this screen.
 */
@Composable
fun GroupSettingsScreen(
    groupId: Int,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val members = remember { mutableStateOf<List<GroupMember>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    // 当前打开的设置项，null 时显示总览
    val selectedTab = remember { mutableStateOf<String?>(null) }
    val searchQuery = remember { mutableStateOf("") }
    val announcement = remember { mutableStateOf("") }
    val announcementDraft = remember { mutableStateOf("") }
    val isSaving = remember { mutableStateOf(false) }
    val inviteInput = remember { mutableStateOf("") }
    val muteAll = remember { mutableStateOf(false) }
    val allowInvite = remember { mutableStateOf(true) }
    // Starts with four filter keys, three on and one off, before any load replaces them.
    val filterRules = remember {
        mutableStateOf(
            mapOf(
                "blockAds" to true,
                "blockLinks" to true,
                "blockQRCode" to false,
                "blockSensitive" to true,
            )
        )
    }
    val keywords = remember { mutableStateOf<List<String>>(emptyList()) }
    val keywordInput = remember { mutableStateOf("") }
    val pinnedMessages = remember { mutableStateOf<List<String>>(emptyList()) }
    val reportNote = remember { mutableStateOf("") }
    // Null means no toast is drawn; any non-null text shows the green toast card.
    val toastMessage = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // Resolved here during composition and passed down as a plain string to the detail builder.
    val adminLabel = stringResource(app.ui.R.string.common_admin_role)

    // 获取当前用户角色
    val currentUser = SessionManager.getUser()
    // While members is still empty, or no session user exists, this is null, which makes both role
    // flags below false.
    val currentMember = members.value.firstOrNull { it.id == currentUser?.id }
    val isOwner = currentMember?.role == "owner"
    // True for admins as well as the owner; isOwner alone gates owner-only actions.
    val isAdminOrOwner = currentMember?.role == "admin" || isOwner

    // Keyed on groupId, so a new group id cancels the running load and starts another with the
    // same state objects.
    LaunchedEffect(groupId) {
        loadGroupSettings(groupId, members, announcement, muteAll, filterRules, keywords, pinnedMessages, isLoading)
    }
    // Keyed on the message value, so a new message cancels the pending delay and restarts it,
    // giving each message its full time. The effect also reruns when the value becomes null.
    LaunchedEffect(toastMessage.value) {
        clearToastAfterDelay(toastMessage)
    }

    // 过滤 + 排序成员列表
    val sortedMembers = members.value
        .filter { it.nickname.contains(searchQuery.value, ignoreCase = true) }
        // 排序：群主 > 管理员 > 成员
        .sortedWith(
            compareBy {
                // An empty query matches everyone because contains("") is true. sortedWith is
                // stable, so members with equal rank keep their loaded order; for example, member
                // A, owner B and admin C become B, C, A.
                when (it.role) {
                    "owner" -> 0
                    "admin" -> 1
                    else -> 2
                }
            }
        )
    Brush.horizontalGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))

    Column(modifier = Modifier.fillMaxSize().background(AppColors.background())) {
        Surface(color = AppColors.surface(), shadowElevation = 1.dp) {
            GroupSettingsTopBar(selectedTab = selectedTab, onBack = onBack)
        }
        HorizontalDivider(thickness = 0.5.dp, color = Color(0xFFE5E7EB))
        // Loading takes priority, so no tab content shows until isLoading turns false.
        if (isLoading.value) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingAnimation()
            }
        } else if (selectedTab.value == null) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // With no tab selected, this builds the overview rows inside this list scope using
                // the same state objects.
                groupSettingsOverview(isAdminOrOwner, announcement, members, selectedTab)
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // GroupDetailContent returns a list-building function that is applied to this
                // LazyColumn scope. Its arguments are positional, so their order must match its
                // parameter list. sortedMembers is a plain list computed in this composition,
                // while members is the state it was computed from.
                GroupDetailContent(
                    sortedMembers, isOwner, isAdminOrOwner, selectedTab, searchQuery, members, currentUser, scope,
                    groupId, context, toastMessage, onClose, muteAll, isSaving, inviteInput, announcement,
                    adminLabel, reportNote, pinnedMessages, allowInvite, filterRules, keywords, keywordInput,
                ).invoke(this)
            }
        }
        if (toastMessage.value != null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                Card(
                    modifier = Modifier.padding(bottom = 32.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFF22C55E)),
                ) {
                    // orEmpty keeps the Text non-null if the message is cleared between the check
                    // above and this read.
                    Text(text = toastMessage.value.orEmpty(), color = Color.White)
                }
            }
        }
    }
}

/**
 * Maps the member's role to a label, a badge gradient and a text colour, then hands everything to
 * GroupMemberCard. Any role other than owner or admin gets the member label and grey gradient.
 */
@Composable
fun memberItem(
    member: GroupMember,
    isAdminOrOwner: Boolean,
    currentUserIsAdminOrOwner: Boolean,
    currentUserId: Int,
    onAction: (Int, Boolean) -> Unit,
    onViewMember: (Int) -> Unit,
    onNavigate: (Int) -> Unit,
) {
    // 角色标签文字
    val roleName = when (member.role) {
        "owner" -> stringResource(app.ui.R.string.common_owner)
        "admin" -> stringResource(app.ui.R.string.common_admin_role)
        else -> stringResource(app.ui.R.string.common_member_role)
    }
    // 角色标签背景渐变
    val roleBrush = when (member.role) {
        "owner" -> Brush.horizontalGradient(listOf(Color(0xFFFBBF24), Color(0xFFF97316)))
        "admin" -> Brush.horizontalGradient(listOf(Color(0xFF60A5FA), Color(0xFF06B6D4)))
        else -> Brush.horizontalGradient(listOf(Color(0xFFE5E7EB), Color(0xFFE5E7EB)))
    }
    // 群主/管理员标签使用白色文字
    val roleTextColor = if (member.role != "member") Color.White else Color(0xFF6B7280)
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface()),
    ) {
        // Arguments are positional, and currentUserId comes before isAdminOrOwner here, unlike
        // this function's own parameter order. The action callback forwards the member id and
        // whether that member is currently an admin.
        GroupMemberCard(
            member, currentUserId, isAdminOrOwner, currentUserIsAdminOrOwner, roleBrush, roleName, roleTextColor,
            { onNavigate(it.id) }, { id, m -> onAction(id, m.role == "admin") }, { onViewMember(it.id) },
        )
    }
}

/**
 * Draws a bordered card with an icon followed by a title, all in the colours given. It has no
 * click handling and no inner padding of its own.
 */
@Composable
fun settingCard(
    title: String,
    containerColor: Color,
    borderColor: Color,
    iconTint: Color,
    titleColor: Color,
    icon: ImageVector,
) {
    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        border = BorderStroke(1.dp, borderColor),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = icon, contentDescription = null, tint = iconTint)
            Text(text = title, color = titleColor)
        }
    }
}

/**
 * Derives every tint from one colour: the background uses 10% alpha, the border 20%, and the title
 * uses the full colour above the value text.
 */
@Composable
fun infoRow(modifier: Modifier, title: String, value: String, color: Color) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.1f)),
        border = BorderStroke(1.dp, color.copy(alpha = 0.2f)),
    ) {
        Column {
            Text(text = title, color = color)
            Text(text = value)
        }
    }
}
