/*
 * Renders the detail page for one group chat and wires it to the rest of the app.
 * GroupDetailScreen fills its many MutableState holders from GroupDetailCache first. Keyed
 * LaunchedEffects then refresh the group, sync the conversation and mute/pin flags, pick a report
 * target and clear the banner message. The helpers from app.ui4 receive these same holders and
 * write results back into them, so the screen re-renders. The shared message holder is the common
 * channel every action uses to report back. The file also has two small tile composables, a helper
 * that copies a picked URI into the cache directory, and a text-direction resolver.
 */
@file:JvmName("GroupDetailKt")
package app.ui

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.belleno.app.data.model.GroupMember
import app.cache.GroupDetailCache
import app.chat.ChatViewModel
import app.network.SessionManager
import app.theme.appBackgroundColor
import app.theme.appSurfaceColor
import app.ui4.AnnouncementCardContent
import app.ui4.ClearHistoryConfirmButton
import app.ui4.ClearHistoryDialogText
import app.ui4.ClearHistoryDialogTitle
import app.ui4.DialogCancelButton
import app.ui4.DissolveGroupCardContent
import app.ui4.DissolveGroupConfirmButton
import app.ui4.DissolveGroupDialogText
import app.ui4.DissolveGroupDialogTitle
import app.ui4.EditGroupDialog
import app.ui4.GroupQrCodeDialog
import app.ui4.LeaveGroupCardContent
import app.ui4.LeaveGroupConfirmButton
import app.ui4.LeaveGroupDialogText
import app.ui4.LeaveGroupDialogTitle
import app.ui4.MembersCardContent
import app.ui4.MessageBannerContent
import app.ui4.OpenChatButtonLabel
import app.ui4.ReportGroupDialog
import app.ui4.SettingsCardContent
import app.ui4.clearMessageLater
import app.ui4.handlePickedAvatar
import app.ui4.handlePickedReportImage
import app.ui4.loadConversationState
import app.ui4.loadGroupQrCode
import app.ui4.openEditDialog
import app.ui4.pickReportTarget
import app.ui4.refreshGroupDetail
import app.ui4.syncGroupConversation
import app.ui4.toggleMute
import app.ui4.togglePin
import java.io.File
import java.io.FileOutputStream

@Composable
fun GroupDetailScreen(
    groupId: Int,
    name: String,
    avatarUrl: String?,
    chatState: ChatViewModel?,
    onBack: () -> Unit,
    onOpenChat: () -> Unit,
    onInvite: () -> Unit,
    onChatHistory: () -> Unit,
    onGroupFiles: () -> Unit,
    onMemberClick: (Int) -> Unit,
    onLeave: () -> Unit,
) {
    // 缓存的群详情，先用缓存填充界面
    val cached = remember(groupId) { GroupDetailCache.get(groupId) }
    // Seeded from the cache entry, so with no cached detail the member list stays empty until
    // refreshGroupDetail fills it.
    val members = remember { mutableStateOf<List<GroupMember>>(cached?.members ?: emptyList()) }
    val announcement = remember { mutableStateOf(cached?.group?.announcement) }
    // Loading is true only when nothing was cached, so a cached group shows its content at once
    // while the refresh runs.
    val loading = remember { mutableStateOf(cached == null) }
    val membersExpanded = remember { mutableStateOf(false) }
    val showLeaveDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showClearHistoryDialog = remember { mutableStateOf(false) }
    val showQrDialog = remember { mutableStateOf(false) }
    val qrCode = remember { mutableStateOf<String?>(null) }
    val qrLoading = remember { mutableStateOf(false) }
    // Falls back to the name passed in by the caller when the cache has no group.
    val groupName = remember { mutableStateOf(cached?.group?.name ?: name) }
    val groupAvatar = remember {
        mutableStateOf(cached?.group?.avatar?.let { SessionManager.resolveImageUrl(it) } ?: SessionManager.resolveImageUrl(avatarUrl))
    }
    val showEditDialog = remember { mutableStateOf(false) }
    // Copied from groupName only on first composition; later renames reach it only through the
    // helpers that receive editName (refreshGroupDetail, openEditDialog, AnnouncementCardContent).
    val editName = remember { mutableStateOf(groupName.value) }
    // Starts empty and is filled by the refresh or by opening the edit dialog.
    val editDesc = remember { mutableStateOf("") }
    val showReportSheet = remember { mutableStateOf(false) }  // 举报弹窗
    val reportReason = remember { mutableStateOf("") }  // 举报原因
    val reportDetail = remember { mutableStateOf("") }
    // Stays null until pickReportTarget chooses a member from the loaded list.
    val reportTarget = remember { mutableStateOf<GroupMember?>(null) }
    val reportSubmitting = remember { mutableStateOf(false) }
    val reportImages = remember { mutableStateOf<List<String>>(emptyList()) }
    val reportImageUploading = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val avatarUploading = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on context, so the lookup is redone only when LocalContext changes; the result is
    // handed to the avatar upload handler.
    val activityContext = remember(context) { findActivityContext(context) }
    // Read on every recomposition; a null user is tolerated below by matching id -1 and by
    // skipping the self-filter in the report sheet.
    val user = SessionManager.getUser()

    // GetContent yields a null uri when the picker is cancelled; handlePickedAvatar gets the
    // upload flag, message and avatar holders so it can update them itself. The launcher is used
    // from EditGroupDialog.
    val avatarPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        handlePickedAvatar(scope, context, groupId, activityContext, avatarUploading, message, groupAvatar, uri)
    }
    // The same pattern for report screenshots; handlePickedReportImage appends to reportImages
    // while toggling reportImageUploading.
    val reportImagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        handlePickedReportImage(scope, context, reportImageUploading, message, reportImages, uri)
    }

    // Kept apart from members, so the role check still works when the current user is missing from
    // the loaded member list.
    val myRole = remember { mutableStateOf(cached?.group?.myRole) }  // 权限信息（独立于成员列表）
    // Null until loadConversationState finds this group's conversation; the mute and pin toggles
    // receive it and act on that id.
    val conversationId = remember { mutableStateOf<Int?>(null) }
    val muted = remember { mutableStateOf(false) }
    val pinned = remember { mutableStateOf(false) }
    val headerGradient = Brush.horizontalGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))

    // Keyed on groupId, so it runs once per group shown; it gets the cache entry and every holder
    // it must overwrite with fresh data.
    LaunchedEffect(groupId) {
        refreshGroupDetail(cached, loading, groupId, members, groupName, myRole, announcement, editName, editDesc, groupAvatar)
    }
    // Reruns whenever the member list or the signed-in user id changes, so the default report
    // target tracks the latest members.
    LaunchedEffect(members.value, user?.id) {
        pickReportTarget(members, user, reportTarget)
    }
    // Restarts when the chat view model instance or the group changes; a null chatState is passed
    // through as is.
    LaunchedEffect(chatState, groupId) {
        syncGroupConversation(groupId, chatState)
    }

    // 当前群对应的会话
    val conversation = chatState?.conversations?.firstOrNull { it.type == "group" && it.targetId == groupId }
    // Keyed on the conversation's id and its muted and pinned flags, so a change made elsewhere
    // re-syncs the local toggles; with no matching conversation all three keys are null.
    LaunchedEffect(conversation?.id, conversation?.isMuted, conversation?.isPinned) {
        loadConversationState(conversation, conversationId, pinned, muted)
    }

    // 用权限信息判断，不依赖成员列表
    val currentMember = members.value.firstOrNull { it.id == (user?.id ?: -1) }
    // Explicit role first, member entry second. Example: myRole null and the member's role "admin"
    // gives isAdmin true and isOwner false. If both are null, neither flag is set.
    val actualMyRole = myRole.value ?: currentMember?.role
    val isOwner = actualMyRole == "owner"
    // An owner counts as an admin, so every admin-gated control is also open to the owner.
    val isAdmin = actualMyRole == "admin" || isOwner

    // Because the key is the message value, each new message cancels the pending clear for the
    // previous one, and the newest message gets the full delay.
    LaunchedEffect(message.value) {
        clearMessageLater(message)
    }

    // ── 编辑群信息弹窗 ──
    if (showEditDialog.value) {
        // Dismissing only hides the dialog; editName, editDesc and the upload flag stay as they
        // were in screen-level state.
        Dialog(onDismissRequest = { showEditDialog.value = false }) {
            EditGroupDialog(
                avatarPicker, groupAvatar, avatarUploading, editName, editDesc, scope, groupId, context,
                showEditDialog, groupName, announcement, message
            )
        }
    }

    // ── 举报弹窗 ──
    if (showReportSheet.value) {
        // Each pair is a localized label and a fixed reason code; reportReason holds the code, not
        // the label. The labels are resolved only while the sheet is open.
        val reasons = listOf(
            stringResource(2131821245) to "spam",
            stringResource(2131821240) to "fraud",
            stringResource(2131821241) to "harassment",
            stringResource(2131821243) to "inappropriate",
            stringResource(2131821242) to "illegal",
            stringResource(2131821244) to "other",
        )
        // Removes the current user from the reportable members; with no signed-in user, nobody is
        // filtered out.
        val otherMembers = members.value.filterNot { user != null && it.id == user.id }
        // Sets the first code ("spam") as the default. This writes state during composition, but
        // it happens only once, because the value is no longer blank on the next pass.
        if (reportReason.value.isBlank() && reasons.isNotEmpty()) {
            reportReason.value = reasons.first().second
        }
        val dialogBrush = Brush.linearGradient(listOf(Color(0xFFFAF5FF), Color(0xFFFDF2F8), Color(0xFFEFF6FF)))
        // This handler only clears the flag, leaving the report fields in their screen-level
        // holders.
        Dialog(onDismissRequest = { showReportSheet.value = false }) {
            ReportGroupDialog(
                dialogBrush, reasons, otherMembers, reportImagePicker, reportReason, reportTarget, reportImages,
                reportImageUploading, reportDetail, user, scope, context, groupId, reportSubmitting, showReportSheet,
                members, message
            )
        }
    }

    // ── 退出群聊弹窗 ──
    if (showLeaveDialog.value) {
        // Leaving is carried out by LeaveGroupConfirmButton, which gets onLeave so the caller can
        // navigate away afterwards.
        AlertDialog(
            onDismissRequest = { showLeaveDialog.value = false },
            confirmButton = { LeaveGroupConfirmButton(groupId, showLeaveDialog, message, onLeave, context, scope) },
            dismissButton = { DialogCancelButton(showLeaveDialog) },
            title = { LeaveGroupDialogTitle() },
            text = { LeaveGroupDialogText(groupName) },
        )
    }

    // ── 解散群聊弹窗 ──
    if (showDeleteDialog.value) {
        // Reachable only by the owner, because the card that sets showDeleteDialog is composed
        // only when isOwner is true.
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = { DissolveGroupConfirmButton(scope, showDeleteDialog, groupId, onLeave, message) },
            dismissButton = { DialogCancelButton(showDeleteDialog) },
            title = { DissolveGroupDialogTitle() },
            text = { DissolveGroupDialogText(groupName) },
        )
    }

    // ── 清空聊天记录弹窗 ──
    if (showClearHistoryDialog.value) {
        // The clear is done through chatState for this groupId; the dialog text names the group
        // from the current groupName.
        AlertDialog(
            onDismissRequest = { showClearHistoryDialog.value = false },
            confirmButton = { ClearHistoryConfirmButton(chatState, groupId, context, scope, showClearHistoryDialog, message) },
            dismissButton = { DialogCancelButton(showClearHistoryDialog) },
            title = { ClearHistoryDialogTitle() },
            text = { ClearHistoryDialogText(groupName) },
        )
    }

    // ── 群二维码弹窗 ──
    if (showQrDialog.value) {
        // This effect sits inside the if, so it leaves composition when the dialog closes and runs
        // again on each reopening; the QR code is reloaded every time the dialog opens.
        LaunchedEffect(Unit) {
            loadGroupQrCode(groupId, qrCode, qrLoading)
        }
        Dialog(onDismissRequest = { showQrDialog.value = false }) {
            // isAdmin is passed so the dialog can vary its controls by role.
            GroupQrCodeDialog(isAdmin, scope, groupId, qrLoading, qrCode, groupName, showQrDialog)
        }
    }

    // Layout is a fixed top bar, a scrollable body, an optional banner and a fixed bottom button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(appBackgroundColor())
    ) {
        // ── 顶部栏 ──
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(appSurfaceColor())
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFF3F4F6))
                    .clickable { onBack() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Default.ArrowBack, contentDescription = stringResource(2131820879),
                    modifier = Modifier.size(16.dp), tint = Color(0xFFA855F7)
                )
            }
            Spacer(Modifier.width(12.dp))
            Text(stringResource(2131820908), color = Color(0xFF111827), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        HorizontalDivider(color = Color(0xFFF3F4F6))

        // weight(1f) gives the scroll area only the height left over, so the banner and the
        // open-chat button stay on screen while scrolling.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // ── 顶部：头像 + 群信息 ──
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A blank resolved URL shows the gradient placeholder with a group icon instead of
                // loading an image.
                if (!groupAvatar.value.isBlank()) {
                    AsyncImage(
                        model = groupAvatar.value,
                        contentDescription = groupName.value,
                        modifier = Modifier.size(44.dp).clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(44.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(Brush.linearGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(Icons.Default.Group, null, modifier = Modifier.size(20.dp), tint = Color.White)
                    }
                }
                Spacer(Modifier.height(8.dp))
                Text(groupName.value, color = Color(0xFF1F2937), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                // Counts the members currently loaded, so it reads 0 until the first refresh when
                // nothing was cached.
                Text(stringResource(2131820978, members.value.size), color = Color(0xFF9CA3AF), fontSize = 13.sp)
            }

            // ── 功能按钮 ──
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Label, gradient and icon all follow the local muted flag; toggleMute gets
                // conversationId and chatState to act on the conversation.
                ActionItem(
                    { toggleMute(context, scope, conversationId, message, chatState, muted) },
                    stringResource(if (muted.value) 2131820984 else 2131820989),
                    if (muted.value) listOf(Color(0xFF9CA3AF), Color(0xFF6B7280))
                    else listOf(Color(0xFFA855F7), Color(0xFFEC4899)),
                    if (muted.value) Icons.Default.NotificationsOff else Icons.Default.Notifications
                )
                // Only the label and gradient change with the pinned flag; the pin icon stays the
                // same.
                ActionItem(
                    { togglePin(context, scope, conversationId, message, chatState, pinned) },
                    stringResource(if (pinned.value) 2131821004 else 2131820866),
                    if (pinned.value) listOf(Color(0xFFF59E0B), Color(0xFFF97316))
                    else listOf(Color(0xFF3B82F6), Color(0xFF06B6D4)),
                    Icons.Default.PushPin
                )
                // Only flips the flag; the load itself is started by the effect inside the QR
                // dialog block.
                ActionItem(
                    { showQrDialog.value = true },
                    "\u7fa4\u4e8c\u7ef4\u7801",
                    listOf(Color(0xFF10B981), Color(0xFF059669)),
                    Icons.Default.QrCode
                )
                // Permission gating happens in openEditDialog, which gets isAdmin and the message
                // holder rather than having the tile hidden.
                ActionItem(
                    { openEditDialog(isAdmin, context, message, groupName, editName, announcement, editDesc, showEditDialog) },
                    stringResource(2131820905),
                    listOf(Color(0xFFA855F7), Color(0xFFEC4899)),
                    Icons.Default.Edit
                )
            }
            Spacer(Modifier.height(16.dp))

            // ── 群信息卡片 ──
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = appSurfaceColor().copy(alpha = 0.8f))
            ) {
                // Receives the edit holders so the announcement card can open the same edit
                // dialog.
                AnnouncementCardContent(isAdmin, groupName, editName, announcement, editDesc, showEditDialog)
            }
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = appSurfaceColor().copy(alpha = 0.8f))
            ) {
                // The expanded state lives here, so it survives the card's recomposition.
                MembersCardContent(isAdmin, onInvite, members, membersExpanded, onMemberClick)
            }
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = appSurfaceColor().copy(alpha = 0.8f))
            ) {
                // Receives the clear-history and report flags, so those dialogs are opened from
                // inside the settings card.
                SettingsCardContent(isAdmin, onChatHistory, context, onGroupFiles, message, showClearHistoryDialog, showReportSheet)
            }

            // ── 退出/解散 ──
            if (isOwner) {
                // The dissolve card is shown to the owner only; the leave card below is shown to
                // every role, owner included.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp)
                        .clickable { showDeleteDialog.value = true },
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = appSurfaceColor().copy(alpha = 0.8f))
                ) {
                    DissolveGroupCardContent()
                }
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp)
                    .clickable { showLeaveDialog.value = true },
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = appSurfaceColor().copy(alpha = 0.8f))
            ) {
                LeaveGroupCardContent()
            }
            // Leaves 72dp of empty space below the last card.
            Spacer(Modifier.height(72.dp))
        }

        // ── 提示消息 ──
        if (message.value != null) {
            // Shown between the scroll area and the bottom bar only while a message is set; the
            // container is green whatever the message says.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Card(
                    modifier = Modifier.padding(bottom = 12.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFF22C55E))
                ) {
                    MessageBannerContent(message)
                }
            }
        }

        // ── 底部按钮 ──
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(appSurfaceColor())
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .navigationBarsPadding()
        ) {
            // Calls onOpenChat directly, with no state of its own.
            Button(
                onClick = onOpenChat,
                modifier = Modifier.fillMaxWidth().height(44.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFA855F7))
            ) {
                OpenChatButtonLabel()
            }
        }
    }
}

@Composable
fun InfoCard(
    onClick: () -> Unit,
    label: String,
    colors: List<Color>,
    icon: ImageVector,
) {
    // A full-width clickable row with a gradient icon tile, a label that takes the leftover width
    // through weight(1f), and a trailing chevron.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Brush.linearGradient(colors)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
        }
        Spacer(Modifier.width(10.dp))
        Text(
            label, modifier = Modifier.weight(1f), color = Color(0xFF374151),
            fontSize = 14.sp, fontWeight = FontWeight.Medium
        )
        Icon(Icons.Default.ChevronRight, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(0xFF9CA3AF))
    }
}

@Composable
fun ActionItem(
    onClick: () -> Unit,
    label: String,
    colors: List<Color>,
    icon: ImageVector,
) {
    // A vertical tile of a 40dp gradient icon over a small label; the whole column is the click
    // target. The screen uses it for its four action buttons.
    Column(
        modifier = Modifier.clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Brush.linearGradient(colors)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
        }
        Spacer(Modifier.height(4.dp))
        Text(label, color = Color(0xFF6B7280), fontSize = 11.sp)
    }
}

/// 复制 URI 内容到 cache 目录，返回 File
fun copyUriToCacheFile(context: android.content.Context, uri: Uri): File? {
    // Any exception, such as a permission or IO failure, is printed and turned into a null result.
    return try {
        // A null stream returns null before any file is created.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return null
        // The extension comes from the content type. Example: "image/png" maps to "png", giving
        // group_avatar_<millis>.png. An unknown or unmapped type falls back to "jpg".
        val ext = android.webkit.MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
        // The millisecond timestamp keeps names apart between picks; nothing here deletes the file
        // from cacheDir.
        val file = File(context.cacheDir, "group_avatar_${System.currentTimeMillis()}.$ext")
        // Both use blocks close their streams even if the copy throws.
        inputStream.use { input -> FileOutputStream(file).use { out -> input.copyTo(out) } }
        file
    } catch (e: Exception) {
        e.printStackTrace(); null
    }
}

// 偏移所在行非空时取双向文本方向，否则取段落方向
fun resolveTextDirection(layoutResult: TextLayoutResult, offset: Int): ResolvedTextDirection {
    val input = layoutResult.layoutInput
    // Empty text goes straight to the paragraph direction without querying line positions.
    if (input.text.text.length != 0) {
        val paragraph = layoutResult.multiParagraph
        val line = paragraph.getLineForOffset(offset)
        // && binds tighter than ||, so this is two checks: the previous character is on the same
        // line, or the next one is. Example: at offset == length only the first check can pass; at
        // offset 0 only the second can.
        if (offset != 0 && line == paragraph.getLineForOffset(offset - 1) ||
            offset != input.text.text.length && line == paragraph.getLineForOffset(offset + 1)
        ) {
            // Inside a line the direction of the bidi run at the offset is used.
            return layoutResult.getBidiRunDirection(offset)
        }
    }
    // Reached for empty text, or when neither neighbouring offset is on the same line as this one.
    return layoutResult.getParagraphDirection(offset)
}
