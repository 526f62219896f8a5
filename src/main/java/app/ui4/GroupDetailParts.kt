/*
 * Holds the group detail screen's logic and its dialogs and cards, all working on MutableState
 * holders that the screen owns and passes in, so nothing here keeps state of its own. Each action
 * reads the holders, calls the server through SessionManager.createAuthApi, often inside a
 * coroutine launched in the caller's scope, and writes the outcome back. Successes and failures
 * alike end up in one nullable banner message, which MessageBannerContent shows and
 * clearMessageLater empties. refreshGroupDetail fills GroupDetailCache, and leaving or dissolving
 * the group removes that entry. Most dialogs draw inside DialogCard.
 */
package app.ui4

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatViewModel
import app.chat.ConversationItem
import app.chat.deleteChatJob
import app.chat.muteConversationCoroutine
import app.chat.pinConversationCoroutine
import app.cache.GroupDetailCache
import app.network.SessionManager
import app.ui.copyUriToCacheFile
import coil.compose.AsyncImage
import com.belleno.app.R
import com.belleno.app.data.model.GroupMember
import com.belleno.app.data.model.SubmitReportRequest
import com.belleno.app.data.model.User
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

// The group detail page's parts (app.ui.GroupDetailScreen): loading and caching the detail, the conversation's
// mute and pin, the edit, report, QR code, leave, dissolve and clear-history dialogs, and the cards.

/** Loads the group and its members, fills the screen's states and caches them for the next visit. */
suspend fun refreshGroupDetail(
    cached: GroupDetailCache.Entry?, loading: MutableState<Boolean>, groupId: Int,
    members: MutableState<List<GroupMember>>, groupName: MutableState<String>, myRole: MutableState<String?>,
    announcement: MutableState<String?>, editName: MutableState<String>, editDesc: MutableState<String>,
    groupAvatar: MutableState<String>,
) {
    // A cached entry means the screen already shows earlier data, so the spinner appears only on a
    // first visit with no cache.
    if (cached == null) loading.value = true
    try {
        // Both requests run one after the other in this coroutine; if the first throws, the
        // members are not fetched and the catch below leaves every state as it was.
        val api = SessionManager.createAuthApi()
        val group = api.getGroup(groupId).data
        val list = api.getGroupMembers(groupId).data
        if (group != null) {
            groupName.value = group.name
            editName.value = group.name
            announcement.value = group.announcement
            editDesc.value = group.announcement ?: ""
            // A null role from the server keeps the role already held, so a missing field does not
            // clear it.
            group.myRole?.let { myRole.value = it }
            // Only a non-blank avatar replaces the current one, turned into a full address by
            // resolveImageUrl; a blank or null avatar keeps the old picture.
            group.avatar?.takeIf { it.isNotBlank() }?.let { groupAvatar.value = SessionManager.resolveImageUrl(it) }
        }
        // A failed member list (null data) keeps the members already on screen.
        if (list != null) members.value = list
        // The cache is written only when the group loaded. If the member call gave null, the entry
        // stores the members already held, which may be the cached ones from an earlier visit.
        if (group != null) GroupDetailCache.put(groupId, GroupDetailCache.Entry(group, list ?: members.value))
    } catch (_: Exception) {
    } finally {
        // Runs on success and on a swallowed exception alike, so the spinner always stops.
        loading.value = false
    }
}

/** The member a report names by default: the first member who is not the signed-in user. */
fun pickReportTarget(members: MutableState<List<GroupMember>>, user: User?, reportTarget: MutableState<GroupMember?>) {
    val current = reportTarget.value
    // A target the user already picked is kept while that member is still in the list; a target
    // who has left is replaced below.
    if (current != null && members.value.any { it.id == current.id }) return
    // With no signed-in user, the first member is taken. An empty list, or a list holding only the
    // user, gives null.
    reportTarget.value = members.value.firstOrNull { user == null || it.id != user.id }
}

/** Loads the conversation list when the group's conversation is not in it yet. */
suspend fun syncGroupConversation(groupId: Int, chatState: ChatViewModel?) {
    // Without a chat view model there is no list to check or fill.
    if (chatState == null) return
    // The group's conversation is matched on both the chat type "group" and the group id, so a
    // private chat that shares the id does not count. A fetch happens only when no match is
    // present.
    if (chatState.conversations.none { it.chatType == "group" && it.id == groupId }) {
        chatState.fetchConversations()
    }
}

/** Takes the conversation's id and its pin and mute flags into the screen's states. */
fun loadConversationState(
    conversation: ConversationItem?, conversationId: MutableState<Int?>, pinned: MutableState<Boolean>, muted: MutableState<Boolean>,
) {
    // A missing conversation leaves all three states at their current values.
    if (conversation == null) return
    conversationId.value = conversation.conversationId
    pinned.value = conversation.isPinned
    muted.value = conversation.isMuted
}

/** Hides the banner message after two seconds. */
suspend fun clearMessageLater(message: MutableState<String?>) {
    // With no message there is nothing to hide, so the function returns at once without waiting.
    if (message.value == null) return
    // After the two seconds the banner is set to null whatever it holds by then.
    delay(2000)
    message.value = null
}

/**
 * Flips the conversation's mute flag on the server and, only after the server accepts, in the
 * screen and in the chat view model.
 */
fun toggleMute(
    context: Context, scope: CoroutineScope, conversationId: MutableState<Int?>, message: MutableState<String?>,
    chatState: ChatViewModel?, muted: MutableState<Boolean>,
) {
    // With no conversation id, a banner asks the user to send a message first and nothing is sent.
    // `return run { ... }` sets the message and then leaves the function.
    val id = conversationId.value ?: return run { message.value = "请先发送一条消息" }
    // The wanted value is taken from the state before the request, so while the call runs the
    // switch still shows the old flag.
    val mute = !muted.value
    scope.launch {
        try {
            val response = SessionManager.createAuthApi().setConversationMuted(id, mapOf("isMuted" to mute))
            // On success the screen state and the chat list's cached flags change together, so the
            // conversation list matches this page.
            if (response.success) {
                muted.value = mute
                chatState?.updateConversationFlags(id, isMuted = mute)
                message.value = context.getString(if (mute) R.string.group_mute else R.string.group_unmute)
            } else message.value = response.message ?: context.getString(R.string.group_operation_failed_error)
        } catch (_: Exception) {
            message.value = context.getString(R.string.group_operation_failed_error)
        }
    }
}

/**
 * Works like toggleMute for the pin flag, but a refused request always shows the fixed pin-failed
 * text rather than the server's message.
 */
fun togglePin(
    context: Context, scope: CoroutineScope, conversationId: MutableState<Int?>, message: MutableState<String?>,
    chatState: ChatViewModel?, pinned: MutableState<Boolean>,
) {
    // Same rule as for muting: pinning needs a conversation id, which exists only once a message
    // has been sent.
    val id = conversationId.value ?: return run { message.value = "请先发送一条消息" }
    val pin = !pinned.value
    scope.launch {
        try {
            val response = SessionManager.createAuthApi().setConversationPinned(id, mapOf("isPinned" to pin))
            if (response.success) {
                pinned.value = pin
                chatState?.updateConversationFlags(id, isPinned = pin)
                message.value = context.getString(if (pin) R.string.group_pinned else R.string.group_unpinned)
            } else message.value = context.getString(R.string.group_pin_failed)
        } catch (_: Exception) {
            message.value = context.getString(R.string.group_pin_failed)
        }
    }
}

/** Opens the edit dialog for admins, seeded with the current name and announcement. */
fun openEditDialog(
    isAdmin: Boolean, context: Context, message: MutableState<String?>, groupName: MutableState<String>,
    editName: MutableState<String>, announcement: MutableState<String?>, editDesc: MutableState<String>,
    showEditDialog: MutableState<Boolean>,
) {
    // Non-admins get a banner and the dialog stays shut.
    if (!isAdmin) {
        message.value = "仅群主和管理员可编辑"
        return
    }
    // Seeding from the saved values throws away any unsaved edits from an earlier opening of the
    // dialog.
    editName.value = groupName.value
    editDesc.value = announcement.value ?: ""
    showEditDialog.value = true
}

/**
 * Copies a picked file to the cache and uploads it, returning the server's address or null.
 * Exceptions from the upload call reach the caller.
 */
private suspend fun uploadPicked(context: Context, uri: Uri): String? {
    // The copy runs on the IO dispatcher; a null result (copy failed) ends the upload before any
    // request.
    val file = withContext(Dispatchers.IO) { copyUriToCacheFile(context, uri) } ?: return null
    // The content resolver's MIME type labels the part; when it is unknown, image/jpeg is used.
    val type = context.contentResolver.getType(uri) ?: "image/jpeg"
    // The file goes in a multipart form field named "file", under the cached file's name.
    val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(type.toMediaType()))
    // The address is read from the "url" key of the response's data map; a missing key, null data
    // or a blank value all give null.
    return SessionManager.createAuthApi().uploadFile(part).data?.get("url")?.toString()?.takeIf { it.isNotBlank() }
}

/** Uploads the picked picture and sets it as the group's avatar. */
fun handlePickedAvatar(
    scope: CoroutineScope, context: Context, groupId: Int, activityContext: Context?, avatarUploading: MutableState<Boolean>,
    message: MutableState<String?>, groupAvatar: MutableState<String>, uri: Uri?,
) {
    // A null uri does nothing, and the upload flag stays false.
    if (uri == null) return
    avatarUploading.value = true
    scope.launch {
        try {
            // The activity context is preferred for reading the picked file; when it is null the
            // plain context is used.
            val url = uploadPicked(activityContext ?: context, uri)
            // The avatar changes in two requests: the upload gives an address, then updateGroup
            // stores it. A failed upload skips the update.
            if (url == null) message.value = context.getString(R.string.group_upload_failed)
            else if (SessionManager.createAuthApi().updateGroup(groupId, mapOf("avatar" to url)).success) {
                // The raw address is sent to the server, but the screen keeps the resolved form,
                // as refreshGroupDetail also does.
                groupAvatar.value = SessionManager.resolveImageUrl(url)
                message.value = context.getString(R.string.group_settings_saved)
            } else message.value = context.getString(R.string.group_operation_failed_error)
        } catch (_: Exception) {
            message.value = context.getString(R.string.group_image_upload_error)
        } finally {
            avatarUploading.value = false
        }
    }
}

/** Uploads a screenshot for the report and adds its address to the report's images. */
fun handlePickedReportImage(
    scope: CoroutineScope, context: Context, uploading: MutableState<Boolean>, message: MutableState<String?>,
    images: MutableState<List<String>>, uri: Uri?,
) {
    // A null uri leaves the report's images and the uploading flag untouched.
    if (uri == null) return
    uploading.value = true
    scope.launch {
        try {
            val url = uploadPicked(context, uri)
            // The address is added as returned, unresolved, at the end of the list; the same
            // picture picked twice is added twice.
            if (url != null) images.value = images.value + url
            else message.value = context.getString(R.string.group_image_url_missing)
        } catch (_: Exception) {
            message.value = context.getString(R.string.group_image_upload_failed)
        } finally {
            uploading.value = false
        }
    }
}

/** Loads the group's invite link, which the QR code carries. */
suspend fun loadGroupQrCode(groupId: Int, qrCode: MutableState<String?>, qrLoading: MutableState<Boolean>) {
    // fetchGroupInviteCode (GroupInviteCodeFetcher): the code, once a load is not already running.
    val code = androidx.compose.runtime.mutableStateOf<com.belleno.app.data.model.GroupInviteCode?>(null)
    // A local holder receives the fetched code, so a failed fetch leaves qrCode unchanged.
    fetchGroupInviteCode(groupId, code, qrLoading)
    // The QR text is the first non-null of inviteUrl, token and code; when all three are null,
    // qrCode is set to null.
    code.value?.let { qrCode.value = it.inviteUrl ?: it.token ?: it.code }
}

/**
 * Draws text as a size by size QR bitmap, 480 by 480 pixels by default.
 */
private fun qrBitmap(text: String, size: Int = 480): android.graphics.Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888)
    // Each module of the bit matrix becomes one pixel, black where set and white elsewhere, so 480
    // by 480 means 230,400 setPixel calls.
    for (x in 0 until size) for (y in 0 until size) bitmap.setPixel(x, y, if (matrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
    return bitmap
}

/**
 * Shared frame for the dialogs: a full-width white card with 16 dp corners, 20 dp padding and its
 * content centred.
 */
@Composable
private fun DialogCard(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Color.White).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) { content() }
}

/**
 * Shows the group name, a hint and the invite QR code, with a reset button for admins and a close
 * button.
 */
@Composable
fun GroupQrCodeDialog(
    isAdmin: Boolean, scope: CoroutineScope, groupId: Int, qrLoading: MutableState<Boolean>, qrCode: MutableState<String?>,
    groupName: MutableState<String>, showQrDialog: MutableState<Boolean>,
) = DialogCard {
    Text(groupName.value, fontSize = 17.sp, fontWeight = FontWeight.Bold, color = Color(0xFF111827))
    Spacer(Modifier.height(4.dp))
    Text(stringResource(R.string.group_invite_link_hint), fontSize = 13.sp, color = Color(0xFF6B7280))
    Spacer(Modifier.height(16.dp))
    val code = qrCode.value
    Box(Modifier.size(200.dp), contentAlignment = Alignment.Center) {
        // Loading wins over a held code, so during a reset the old QR code gives way to the
        // spinner. With no code and no load, the failure text shows.
        when {
            qrLoading.value -> CircularProgressIndicator()
            code != null -> androidx.compose.foundation.Image(qrBitmap(code).asImageBitmap(), code, Modifier.size(200.dp))
            else -> Text(stringResource(R.string.group_operation_failed_error), fontSize = 13.sp, color = Color(0xFF9CA3AF))
        }
    }
    Spacer(Modifier.height(16.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Admins may make a new link, which voids the old one.
        if (isAdmin) TextButton(onClick = {
            scope.launch {
                // GroupInviteLoader: a new code; a failed refresh keeps the old one.
                val fresh = androidx.compose.runtime.mutableStateOf<com.belleno.app.data.model.GroupInviteCode?>(null)
                // Loads into a fresh holder rather than qrCode, so qrCode changes only when a new
                // code arrives.
                GroupInviteLoader(groupId, qrLoading, fresh).load()
                // Uses the same order as loadGroupQrCode: inviteUrl, then token, then code.
                fresh.value?.let { qrCode.value = it.inviteUrl ?: it.token ?: it.code }
            }
        }) { Text("重置二维码") }
        TextButton(onClick = { showQrDialog.value = false }) { Text("关闭") }
    }
}

/**
 * Edits the group's avatar, name and announcement. The avatar is handled through the picker and is
 * not part of the save request below.
 */
@Composable
fun EditGroupDialog(
    avatarPicker: ManagedActivityResultLauncher<String, Uri?>, groupAvatar: MutableState<String>, avatarUploading: MutableState<Boolean>,
    editName: MutableState<String>, editDesc: MutableState<String>, scope: CoroutineScope, groupId: Int, context: Context,
    showEditDialog: MutableState<Boolean>, groupName: MutableState<String>, announcement: MutableState<String?>,
    message: MutableState<String?>,
) = DialogCard {
    Text(stringResource(R.string.group_edit), fontSize = 17.sp, fontWeight = FontWeight.Bold)
    Spacer(Modifier.height(12.dp))
    // Tapping the avatar box opens the picker for any image type; while an upload runs, a spinner
    // replaces the picture.
    Box(
        Modifier.size(64.dp).clip(RoundedCornerShape(12.dp)).background(Color(0xFFF3F4F6)).clickable { avatarPicker.launch("image/*") },
        contentAlignment = Alignment.Center,
    ) {
        if (avatarUploading.value) CircularProgressIndicator(Modifier.size(24.dp))
        else if (groupAvatar.value.isNotBlank()) AsyncImage(groupAvatar.value, null, Modifier.size(64.dp), contentScale = ContentScale.Crop)
        else Text("头像", fontSize = 12.sp, color = Color(0xFF9CA3AF))
    }
    Spacer(Modifier.height(12.dp))
    OutlinedTextField(editName.value, { editName.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.group_name_label)) }, singleLine = true)
    Spacer(Modifier.height(8.dp))
    OutlinedTextField(editDesc.value, { editDesc.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.group_announcement_label)) })
    Spacer(Modifier.height(12.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = { showEditDialog.value = false }) { Text("取消") }
        // The name is trimmed before the check, so a name of only spaces is refused with a banner
        // and no request.
        Button(onClick = {
            val name = editName.value.trim()
            if (name.isEmpty()) { message.value = "群名称不能为空"; return@Button }
            scope.launch {
                try {
                    // Both fields go in one updateGroup call, with the announcement trimmed; an
                    // empty announcement is sent as an empty string.
                    val response = SessionManager.createAuthApi().updateGroup(groupId, mapOf("name" to name, "announcement" to editDesc.value.trim()))
                    if (response.success) {
                        groupName.value = name
                        // Locally an empty announcement becomes null, so the announcement card
                        // shows its placeholder text.
                        announcement.value = editDesc.value.trim().ifEmpty { null }
                        showEditDialog.value = false
                        message.value = context.getString(R.string.group_settings_saved)
                    } else message.value = response.message ?: context.getString(R.string.group_operation_failed_error)
                } catch (_: Exception) {
                    message.value = context.getString(R.string.group_operation_failed_error)
                }
            }
        }) { Text("保存") }
    }
}

/**
 * The report form: a reason, an optional member, a note and screenshots, sent as one request.
 */
@Composable
fun ReportGroupDialog(
    dialogBrush: Brush, reasons: List<Pair<String, String>>, otherMembers: List<GroupMember>,
    reportImagePicker: ManagedActivityResultLauncher<String, Uri?>, reportReason: MutableState<String>,
    reportTarget: MutableState<GroupMember?>, reportImages: MutableState<List<String>>, reportImageUploading: MutableState<Boolean>,
    reportDetail: MutableState<String>, user: User?, scope: CoroutineScope, context: Context, groupId: Int,
    reportSubmitting: MutableState<Boolean>, showReportSheet: MutableState<Boolean>, members: MutableState<List<GroupMember>>,
    message: MutableState<String?>,
) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(dialogBrush).padding(20.dp)) {
        Text("举报群聊", fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(10.dp))
        // Each label keeps its own row; two labels share one value, and the first of them shows as picked.
        reasons.forEachIndexed { index, (label, value) ->
            val picked = reportReason.value == value && reasons.indexOfFirst { it.second == value } == index
            Row(
                Modifier.fillMaxWidth().clickable { reportReason.value = value }.padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.size(14.dp).clip(CircleShape).background(if (picked) Color(0xFFA855F7) else Color(0xFFE5E7EB)))
                Spacer(Modifier.width(8.dp))
                Text(label, fontSize = 14.sp)
            }
        }
        // The member chips appear only when there are other members to choose from.
        if (otherMembers.isNotEmpty()) {
            Spacer(Modifier.height(6.dp))
            Text("被举报成员", fontSize = 13.sp, color = Color(0xFF6B7280))
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.padding(vertical = 6.dp)) {
                // At most five members get a chip; tapping one makes it the target.
                otherMembers.take(5).forEach { m ->
                    val picked = reportTarget.value?.id == m.id
                    Text(
                        m.nickname, fontSize = 12.sp, color = if (picked) Color.White else Color(0xFF374151),
                        modifier = Modifier.clip(RoundedCornerShape(12.dp))
                            .background(if (picked) Color(0xFFA855F7) else Color(0xFFF3F4F6))
                            .clickable { reportTarget.value = m }.padding(horizontal = 10.dp, vertical = 4.dp),
                    )
                }
            }
        }
        OutlinedTextField(reportDetail.value, { reportDetail.value = it }, Modifier.fillMaxWidth(), label = { Text("补充说明") })
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { reportImagePicker.launch("image/*") }, enabled = !reportImageUploading.value) { Text("添加截图") }
            Text("${reportImages.value.size} 张", fontSize = 12.sp, color = Color(0xFF6B7280))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = { showReportSheet.value = false }) { Text("取消") }
            // The button is disabled while a report is being sent, so the same report cannot go
            // out twice.
            Button(enabled = !reportSubmitting.value, onClick = {
                // The report names a member; without one the group's owner side is unknown, so it is refused.
                val target = reportTarget.value ?: members.value.firstOrNull { user == null || it.id != user.id }
                if (target == null) { message.value = "没有可举报的成员"; return@Button }
                reportSubmitting.value = true
                scope.launch {
                    try {
                        // A blank reason is sent as "other". An empty note or image list is sent
                        // as null, not as an empty value.
                        val request = SubmitReportRequest(
                            target.id, groupId, reportReason.value.ifBlank { "other" },
                            reportDetail.value.trim().ifEmpty { null }, null, reportImages.value.ifEmpty { null },
                        )
                        val response = SessionManager.createAuthApi().submitReport(request)
                        if (response.success) {
                            showReportSheet.value = false
                            // A sent report clears the note and screenshots but keeps the reason
                            // and target for the next report.
                            reportDetail.value = ""; reportImages.value = emptyList()
                            message.value = "举报已提交"
                        } else message.value = response.message ?: context.getString(R.string.report_submit_failed)
                    } catch (_: Exception) {
                        message.value = context.getString(R.string.report_submit_failed)
                    } finally {
                        // Re-enables the submit button after success, refusal or exception alike.
                        reportSubmitting.value = false
                    }
                }
            }) { Text("提交") }
        }
    }
}

/**
 * Closes whichever dialog show controls.
 */
@Composable fun DialogCancelButton(show: MutableState<Boolean>) = TextButton(onClick = { show.value = false }) { Text("取消") }

/**
 * The title and body pieces of the leave, dissolve and clear-history confirm dialogs; each body
 * quotes the group's current name.
 */
@Composable fun LeaveGroupDialogTitle() = Text(stringResource(R.string.group_leave))
@Composable fun LeaveGroupDialogText(groupName: MutableState<String>) = Text("确定退出「${groupName.value}」吗？")
@Composable fun DissolveGroupDialogTitle() = Text(stringResource(R.string.group_dissolve))
@Composable fun DissolveGroupDialogText(groupName: MutableState<String>) = Text("解散后「${groupName.value}」的成员和记录都将清除，确定解散吗？")
@Composable fun ClearHistoryDialogTitle() = Text("清空聊天记录")
@Composable fun ClearHistoryDialogText(groupName: MutableState<String>) = Text("确定清空「${groupName.value}」的聊天记录吗？")

/**
 * Confirms leaving. The dialog closes before the request runs.
 */
@Composable
fun LeaveGroupConfirmButton(
    groupId: Int, show: MutableState<Boolean>, message: MutableState<String?>, onLeave: () -> Unit, context: Context, scope: CoroutineScope,
) = TextButton(onClick = {
    scope.launch {
        show.value = false
        // The success action drops the cached detail before onLeave, so a later visit cannot draw
        // the group the user has just left.
        ApiResultHandler(groupId, context, { GroupDetailCache.remove(groupId); onLeave() }, message).handle()
    }
}) { Text(stringResource(R.string.group_leave), color = Color(0xFFEF4444)) }

/**
 * Confirms dissolving. Unlike leaving, the dialog stays open until the server answers or the call
 * throws.
 */
@Composable
fun DissolveGroupConfirmButton(
    scope: CoroutineScope, show: MutableState<Boolean>, groupId: Int, onLeave: () -> Unit, message: MutableState<String?>,
) = TextButton(onClick = {
    scope.launch {
        try {
            val response = SessionManager.createAuthApi().deleteGroup(groupId)
            // Closes on any answer; success also removes the cache entry and leaves the page, and
            // refusal shows the server's message.
            show.value = false
            if (response.success) { GroupDetailCache.remove(groupId); onLeave() }
            else message.value = response.message ?: "解散失败"
        } catch (_: Exception) {
            show.value = false
            message.value = "解散失败"
        }
    }
}) { Text(stringResource(R.string.group_dissolve), color = Color(0xFFEF4444)) }

/**
 * Confirms clearing the group's chat history, through the chat view model when there is one and
 * straight through the API otherwise.
 */
@Composable
fun ClearHistoryConfirmButton(
    chatState: ChatViewModel?, groupId: Int, context: Context, scope: CoroutineScope, show: MutableState<Boolean>, message: MutableState<String?>,
) = TextButton(onClick = {
    show.value = false
    scope.launch {
        if (chatState != null) {
            // done is read right after deleteChatJob returns, so only a callback made before that
            // return counts as success.
            var done = false
            deleteChatJob("group", groupId, chatState) { done = true }
            message.value = context.getString(if (done) R.string.group_clear_done else R.string.group_clear_failed)
        } else try {
            // Without a view model the server is asked directly, with chat type "group" and the
            // group id as target.
            val response = SessionManager.createAuthApi().clearMessages(mapOf("chatType" to "group", "targetId" to groupId))
            message.value = context.getString(if (response.success) R.string.group_clear_done else R.string.group_clear_failed)
        } catch (_: Exception) {
            message.value = context.getString(R.string.group_clear_failed)
        }
    }
}) { Text("清空", color = Color(0xFFEF4444)) }

@Composable
fun AnnouncementCardContent(
    isAdmin: Boolean, groupName: MutableState<String>, editName: MutableState<String>, announcement: MutableState<String?>,
    editDesc: MutableState<String>, showEditDialog: MutableState<Boolean>,
) {
    // Only admins can tap the card; it seeds the edit fields just as openEditDialog does, without
    // the non-admin banner.
    Column(
        Modifier.fillMaxWidth().clickable(enabled = isAdmin) {
            editName.value = groupName.value; editDesc.value = announcement.value ?: ""; showEditDialog.value = true
        }.padding(14.dp),
    ) {
        Text(stringResource(R.string.group_announcement_label), fontSize = 14.sp, fontWeight = FontWeight.Medium, color = Color(0xFF374151))
        Spacer(Modifier.height(4.dp))
        // A null or blank announcement shows the placeholder text.
        Text(announcement.value?.takeIf { it.isNotBlank() } ?: "暂无群公告", fontSize = 13.sp, color = Color(0xFF6B7280))
    }
}

/**
 * The member grid with the member count, an expand switch and the invite button.
 */
@Composable
fun MembersCardContent(
    isAdmin: Boolean, onInvite: () -> Unit, members: MutableState<List<GroupMember>>, membersExpanded: MutableState<Boolean>,
    onMemberClick: (Int) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(14.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.group_members_section), fontSize = 14.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
            Text(stringResource(R.string.group_members_count, members.value.size), fontSize = 12.sp, color = Color(0xFF9CA3AF))
        }
        Spacer(Modifier.height(8.dp))
        // Collapsed, only the first eight members show, two rows of four.
        val shown = if (membersExpanded.value) members.value else members.value.take(8)
        // Members are laid out in rows of four. For example, ten members expanded give rows of 4,
        // 4 and 2.
        shown.chunked(4).forEach { row ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                row.forEach { m ->
                    Column(Modifier.weight(1f).clickable { onMemberClick(m.id) }, horizontalAlignment = Alignment.CenterHorizontally) {
                        if (!m.avatar.isNullOrBlank()) AsyncImage(SessionManager.resolveImageUrl(m.avatar), m.nickname, Modifier.size(40.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                        else Box(Modifier.size(40.dp).clip(CircleShape).background(Color(0xFFE9D5FF)), contentAlignment = Alignment.Center) {
                            Text(m.nickname.take(1), color = Color(0xFF7C3AED))
                        }
                        Text(m.nickname, fontSize = 11.sp, maxLines = 1, color = Color(0xFF374151))
                        // Any role other than "member" gets a label: "owner" shows the owner text
                        // and every other role shows the admin text.
                        if (m.role != "member") Text(
                            stringResource(if (m.role == "owner") R.string.group_role_owner else R.string.group_role_admin),
                            fontSize = 9.sp, color = Color(0xFFA855F7),
                        )
                    }
                }
                // Empty spacers fill a short row, so a row of 2 gets 2 spacers and every cell
                // keeps a quarter of the width.
                repeat(4 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
        Row {
            // The expand switch appears only when there are more than eight members, since eight
            // or fewer already fit.
            if (members.value.size > 8) TextButton(onClick = { membersExpanded.value = !membersExpanded.value }) {
                Text(if (membersExpanded.value) "收起" else "查看全部成员")
            }
            // Any member may invite; the server decides whether the group allows it.
            TextButton(onClick = onInvite) { Text(stringResource(R.string.group_invite_hint)) }
        }
    }
}

/**
 * One full-width, tappable settings line with 14 dp side padding.
 */
@Composable
private fun SettingsRow(label: String, color: Color = Color(0xFF374151), onClick: () -> Unit) {
    Text(label, fontSize = 14.sp, color = color, modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 14.dp, vertical = 12.dp))
}

/**
 * The settings list: chat history search, management, clear history and report. The last two only
 * open their dialogs.
 */
@Composable
fun SettingsCardContent(
    isAdmin: Boolean, onChatHistory: () -> Unit, context: Context, onManage: () -> Unit, message: MutableState<String?>,
    showClearHistoryDialog: MutableState<Boolean>, showReportSheet: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxWidth()) {
        SettingsRow("查找聊天记录", onClick = onChatHistory)
        HorizontalDivider(color = Color(0xFFF3F4F6))
        SettingsRow(stringResource(R.string.group_manage), onClick = onManage)
        HorizontalDivider(color = Color(0xFFF3F4F6))
        SettingsRow("清空聊天记录") { showClearHistoryDialog.value = true }
        HorizontalDivider(color = Color(0xFFF3F4F6))
        SettingsRow("举报", Color(0xFFEF4444)) { showReportSheet.value = true }
    }
}

/**
 * The dissolve and leave cards are labels only; they carry no click handler of their own.
 */
@Composable fun DissolveGroupCardContent() =
    Text(stringResource(R.string.group_dissolve), color = Color(0xFFEF4444), fontSize = 15.sp, modifier = Modifier.fillMaxWidth().padding(14.dp))

@Composable fun LeaveGroupCardContent() =
    Text(stringResource(R.string.group_leave), color = Color(0xFFEF4444), fontSize = 15.sp, modifier = Modifier.fillMaxWidth().padding(14.dp))

/**
 * A null message draws an empty text rather than nothing.
 */
@Composable fun MessageBannerContent(message: MutableState<String?>) =
    Text(message.value ?: "", color = Color.White, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))

/**
 * The label of the button that opens the group chat.
 */
@Composable fun OpenChatButtonLabel() = Text("发消息", fontSize = 15.sp, fontWeight = FontWeight.Medium)
