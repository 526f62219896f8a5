package app.conversation

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.chat.ChatViewModel
import app.navigation2.load
import app.network.SessionManager
import app.ui4.ChatSendJob
import com.belleno.app.data.model.Message
import java.net.URLEncoder
import kotlinx.coroutines.launch

/**
 * The chat route (chat/{contactId}/{contactName}/{contactAvatar}/{chatType}/{isOnline}): the
 * conversation's history, the messages the socket brings while it is open, and the input that sends;
 * ChatRouteComposable's callbacks for the header (app.ui4 UserProfileCard: settings, the calls), the contact's profile, search, pictures,
 * files, a red packet, blocking, and the contact tapped in a message.
 */
@Composable
fun ChatScreen(
    contactId: Int, contactName: String, contactAvatar: String, chatType: String, isOnline: Boolean, viewModel: ChatViewModel,
    onBackClick: () -> Unit, onProfileClick: () -> Unit, onMessageAction: () -> Unit, onChatSearch: () -> Unit, onViewMedia: () -> Unit,
    onScrollToMessage: (Int) -> Unit, onViewFiles: () -> Unit, onBlockContact: () -> Unit, onNavigateToChat: (String) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val note = remember { mutableStateOf<String?>(null) }
    val me = remember { SessionManager.getUser()?.id }
    val input = remember { mutableStateOf("") }
    val listState = rememberLazyListState()
    val preview = remember { mutableStateOf<String?>(null) }
    preview.value?.let { url ->
        Dialog({ preview.value = null }, DialogProperties(usePlatformDefaultWidth = false)) { app.ui3.ImagePreview(url) { preview.value = null } }
    }
    DisposableEffect(contactId, chatType) {
        // The open chat: the view model adds the socket's messages for it to currentMessages.
        viewModel.setActiveChatId(contactId)
        viewModel.setActiveChatType(chatType)
        viewModel.currentMessages.clear()
        // Leaving: ChatDisposer lets go of the chat (the loader's active target, its messages) so its new messages count as unread.
        onDispose { app.ui4.ChatDisposer(contactId, chatType, viewModel).dispose() }
    }
    LaunchedEffect(contactId, chatType) {
        // The chat's load (app.ui4.ChatMessagesLoader): its cached messages at once, with the ones that failed to send, then the server's.
        app.ui4.ChatMessagesLoader(contactId, chatType, viewModel).invoke(this)
        viewModel.conversations.firstOrNull { it.id == contactId && it.chatType == chatType }?.let { viewModel.markConversationRead(it.conversationId) }
        // A private chat's friend check (FriendChatCheckTask): not a friend, blocked either way or chat disabled, kept in pendingSends.
        app.ui4.FriendChatCheckTask(chatType, contactId, viewModel, "${chatType}_$contactId").run()
    }
    // A send the server refused (viewModel.lastError): ChatSendJob adds the notice a blocked or lost friendship
    // gets, or marks the chat disabled, or shows the text as a toast.
    val toasts = remember { SnackbarHostState() }
    // The contact took a screenshot of this chat (the socket's screenshot_detected): ScreenshotDetectorHandler shows it as a toast.
    if (chatType == "private") DisposableEffect(contactId) { app.ui4.ScreenshotDetectorHandler(contactId, scope, toasts, 0)(this) as androidx.compose.runtime.DisposableEffectResult }
    // This side's screenshots of a private chat (app.ui4 ScreenshotObserverEffect): while the chat is open, a new picture in
    // the phone's images that reads as a screenshot is reported to the contact, when the chat settings' 截屏通知
    // ("screenshot_notify_<id>", on by default) is on and the app may read the images.
    val context = androidx.compose.ui.platform.LocalContext.current
    val screenshotNotify = remember(contactId) {
        mutableStateOf(android.preference.PreferenceManager.getDefaultSharedPreferences(context).getBoolean("screenshot_notify_$contactId", true))
    }
    val mayReadImages = androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_IMAGES) ==
        android.content.pm.PackageManager.PERMISSION_GRANTED
    DisposableEffect(contactId, chatType, mayReadImages) { app.ui4.ScreenshotObserverEffect(chatType, mayReadImages, screenshotNotify, context, contactId)(this) }
    // The chat's background (chat_bg_<id>, picked in its settings' 聊天背景): app.ui4.ChatBackgroundLoader reads its label; the
    // messages sit on that label's two colours.
    val background = remember(contactId) { mutableStateOf("默认") }
    LaunchedEffect(contactId) {
        (app.ui4.ChatBackgroundLoader(contactId, null, background, context) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
    LaunchedEffect(viewModel.lastError.value) {
        ChatSendJob(viewModel.lastError.value, chatType, toasts, viewModel, "${chatType}_$contactId", contactId, input).invoke()
    }
    LaunchedEffect(viewModel.currentMessages.size) {
        if (viewModel.currentMessages.isNotEmpty()) listState.scrollToItem(viewModel.currentMessages.lastIndex)
    }
    // The header (app.ui4 UserProfileCard): back, the contact (its page) or group, the voice and video calls, 更多 (the chat's settings or the group's detail).
    // Calls are only between friends: once the friend check finds no friend, the call buttons grey and a tap shows the
    // first commit's not-friends notice (app.ui4 CallNotFriendsAction's text) instead of calling.
    val callNotice = if (viewModel.pendingSends["${chatType}_$contactId"] == "not_friend") "你们还不是好友，无法发起通话" else ""
    androidx.compose.foundation.layout.Column(Modifier.fillMaxSize().background(Color.White)) {
        app.ui4.UserProfileCard(androidx.compose.ui.platform.LocalSoftwareKeyboardController.current, onBackClick, false, chatType, onMessageAction, onScrollToMessage, contactId, callNotice, scope,
            { onNavigateToChat(app.navigation2.AudioRoomLinkBuilder.build(contactId, contactName, contactAvatar, false)) },
            { onNavigateToChat(app.navigation2.ShareTextFormatter.format(contactId, contactName, contactAvatar, false)) }, onMessageAction, contactAvatar, contactName, isOnline, toasts)()
        // The chat's actions, wider than the screen: the row scrolls sideways.
        Row(Modifier.fillMaxWidth().horizontalScroll(androidx.compose.foundation.rememberScrollState()).padding(horizontal = 4.dp)) {
            TextButton(onClick = onProfileClick) { Text("资料") }
            TextButton(onClick = onChatSearch) { Text("查找") }
            TextButton(onClick = onViewMedia) { Text("图片") }
            TextButton(onClick = onViewFiles) { Text("文件") }
            // A file sent (the + panel's 文件 tile, app/ui/compose ScreenContentLambda kind 5): LauncherAction 3 asks for
            // any type, UploadUriCallback 1 sends the picked one as a file message.
            @Suppress("UNCHECKED_CAST") val pickFile = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent(),
                app.ui4.UploadUriCallback(viewModel, androidx.compose.ui.platform.LocalContext.current, chatType, contactId, 1) as (android.net.Uri?) -> Unit)
            TextButton(onClick = remember(pickFile) { app.ui3.LauncherAction(pickFile, 3) }) { Text("发送文件") }
            app.ui3.ChatLocationButton(viewModel, contactId, chatType)
            app.friends.picker.ChatCardButton(viewModel, contactId, chatType)
            // 红包: app/ui4 RedPacketBanner's red tile (kind 0), whose tap (ChatMessageSender) opens sendRedPacket/{id}/{name}/{chatType}.
            @Suppress("UNCHECKED_CAST") (remember(contactName, contactId, chatType) { app.ui4.RedPacketBanner(contactName, onNavigateToChat, contactId, chatType) }
                as (androidx.compose.runtime.Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
            if (chatType == "private") TextButton(onClick = app.ui4.ChatMessageSender(contactName, contactAvatar, onNavigateToChat, contactId)) { Text("转账") }
            if (chatType == "private") TextButton(onClick = {
                scope.launch {
                    val res = load { blockFriend(contactId) }
                    if (res.error == null) onBlockContact() else note.value = res.error
                }
            }) { Text("拉黑") }
        }
        ChatStickers(viewModel, contactId, chatType)
        note.value?.let { Text(it, color = Color.Gray, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 12.dp)) }
        SnackbarHost(toasts)
        // A message's long-press menu (app.ui4 MessageItemContent: copy, save, reply, forward, recall, favourite, delete);
        // 回复 sets the input panel's reply target, which goes with the next text as its quote.
        val reply = remember { mutableStateOf<Message?>(null) }
        val focus = remember { androidx.compose.ui.focus.FocusRequester() }
        val menuShown = remember { mutableStateOf(false) }
        val chosen = remember { mutableStateOf<Message?>(null) }
        val forward = remember { mutableStateOf<Message?>(null) }
        val forwarding = remember { mutableStateOf(false) }
        val selected = remember { androidx.compose.runtime.mutableStateListOf<Int>() }
        chosen.value?.takeIf { menuShown.value }?.let { m ->
            Dialog({ menuShown.value = false }) {
                Box(Modifier.background(Color.White, RoundedCornerShape(8.dp))) {
                    app.ui4.MessageItemContent(m, androidx.compose.ui.platform.LocalClipboardManager.current, scope, m.senderId == me, viewModel, menuShown, toasts, reply,
                        forward, forwarding, focus, remember { mutableStateOf(null) })
                }
            }
        }
        // 转发: the conversations to pick from; a pick sends the message there (app.ui4 PendingMessageFlush) and closes the list.
        if (forwarding.value) Dialog({ forwarding.value = false }) {
            androidx.compose.foundation.layout.Column(Modifier.background(Color.White, RoundedCornerShape(8.dp)).padding(8.dp)) {
                viewModel.conversations.forEach { c -> TextButton({ app.ui4.PendingMessageFlush(c, viewModel.currentMessages, viewModel, selected, scope, mutableStateOf(false), forward, forwarding, toasts).invoke() }) { Text(c.name ?: "") } }
            }
        }
        // The messages and, below a blocked or turned-off private chat, its banner (app.ui4 ChatScreenContent); the banner's
        // 解除拉黑 unblocks the contact and checks the chat again.
        val status = viewModel.pendingSends["${chatType}_$contactId"] ?: ""
        val user = SessionManager.getUser() ?: com.belleno.app.data.model.User(me ?: 0, "")
        LazyColumn(Modifier.weight(1f).fillMaxWidth().background(androidx.compose.ui.graphics.Brush.verticalGradient(chatBackgrounds[background.value] ?: chatBackgrounds.getValue("默认"))), state = listState, content = app.ui4.ChatScreenContent(
            ArrayList(viewModel.currentMessages.distinctBy { it.id }), chatType, status, user, 0, chosen, selected, menuShown,
            remember { mutableStateOf(null) }, contactAvatar, contactName, viewModel,
            { any ->
                val m = any as Message
                // A message tapped opens what the graph has for its kind: a picture its full-screen preview (ImagePreview, on
                // the address app.chat.ui.DispatchAction kind 27 resolves), a file its preview page, a voice message plays
                // (app.ui.compose.ScreenContentLambda kind 4, by the message's id), a transfer its detail (where its receiver
                // accepts or sends it back), a red packet its opening page, a contact card the page of the user it names. A
                // private chat's contact, tapped in one of its other messages: the contact's detail page.
                val json = messageJson(m)
                val contact = contactCard(m)
                when {
                    m.isRevoked -> {}
                    m.messageType == "image" -> app.chat.ui.DispatchAction({ _: Int?, url: String? -> preview.value = url }, 27, m).invoke()
                    m.messageType == "file" -> onNavigateToChat("filePreview/" + URLEncoder.encode(m.mediaUrl ?: "", "UTF-8") + "/" + URLEncoder.encode(m.content.ifEmpty { "file" }, "UTF-8"))
                    m.messageType == "voice" -> app.ui.compose.ScreenContentLambda(4, viewModel).invoke(m.id, SessionManager.resolveImageUrl(m.mediaUrl))
                    m.messageType == "wallet_transfer" && json != null -> onNavigateToChat("transferDetail/" + json.optInt("transferId"))
                    m.messageType == "red_packet" && json != null -> onNavigateToChat("grabRedPacket/" + json.optInt("redPacketId") + "/" +
                        android.net.Uri.encode(json.optString("message").ifEmpty { "恭喜发财，大吉大利" }) + "/" + android.net.Uri.encode(m.sender?.nickname?.ifEmpty { null } ?: contactName))
                    contact != null -> onNavigateToChat("userProfile/" + (contact["userId"] as Number).toInt() + "/chat")
                    m.senderId != me && chatType == "private" -> onScrollToMessage(m.senderId)
                }
            },
            { any -> chosen.value = any as Message; menuShown.value = true }, {}, {}, menuShown, preview,
            {
                scope.launch {
                    if (load { unblockFriend(contactId) }.error == null) app.ui4.FriendChatCheckTask(chatType, contactId, viewModel, "${chatType}_$contactId").run()
                }
            },
        ))
        // The input panel (app.ui4 ChatPanelContent): the text with its reply target, hold-to-talk voice (recording once
        // RECORD_AUDIO is granted; a press without it asks for it: PermissionChoiceAction kind 0), the emoji and + toggles.
        // flags: recording, voice mode, + panel, emoji panel, cancel zone, media, file, a press without the permission, typed.
        val flags = remember { List(9) { mutableStateOf(false) } }
        val context = androidx.compose.ui.platform.LocalContext.current
        val canRecord = remember { mutableStateOf(androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED) }
        val askRecord = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { canRecord.value = it }
        LaunchedEffect(flags[7].value) { if (flags[7].value) app.ui4.PermissionChoiceAction(askRecord, flags[7], 0).invoke() }
        // The typing notice goes at most every 2 s: the panel sends it while its flag is false.
        LaunchedEffect(flags[8].value) { if (flags[8].value) { kotlinx.coroutines.delay(2000); flags[8].value = false } }
        val recorder = remember { app.notification.VoiceRecorder(context) }
        SessionManager.getUser()?.let { user ->
            Box(Modifier.focusRequester(focus)) { app.ui4.ChatPanelContent(reply, flags[0], contactId, recorder, context, viewModel, chatType,
                androidx.compose.ui.platform.LocalSoftwareKeyboardController.current, user, flags[1], flags[2], flags[3], flags[4], canRecord, flags[7], input, flags[8], flags[5], flags[6]) }
        }
        // The panel's + (flags[2]) opens its two pages of tiles (app.ui4 AuthPagerScreen): 相册 picks a picture, sent as an image
        // (UploadUriCallback 0; without the pictures permission it asks first and picks once granted), 拍摄, 文件 (UploadUriCallback 1),
        // 红包 and 转账 (RedPacketBanner's routes), 名片, the voice and video calls (the header's routes); page two 位置 and 更多.
        if (flags[2].value) {
            val pending = remember { mutableStateOf<Any?>(null) }
            @Suppress("UNCHECKED_CAST") val pickImage = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent(),
                app.ui4.UploadUriCallback(viewModel, context, chatType, contactId, 0) as (android.net.Uri?) -> Unit)
            val askImages = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) {
                if (it && pending.value != null) pickImage.launch("image/*"); pending.value = null
            }
            @Suppress("UNCHECKED_CAST") val pickFile = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent(),
                app.ui4.UploadUriCallback(viewModel, context, chatType, contactId, 1) as (android.net.Uri?) -> Unit)
            val askCamera = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) {}
            val tileStates = remember { List(3) { mutableStateOf<Any?>(null) } }
            val pages = app.ui4.AuthPagerScreen(chatType, context, contactId.toString(), pickImage, askImages, pending, askCamera, tileStates[0], pickFile,
                contactName, { onNavigateToChat(it as String) }, contactId, contactAvatar, tileStates[1], "", scope,
                { onNavigateToChat(app.navigation2.AudioRoomLinkBuilder.build(contactId, contactName, contactAvatar, false)) }, toasts,
                { onNavigateToChat(app.navigation2.ShareTextFormatter.format(contactId, contactName, contactAvatar, false)) }, tileStates[2])
            @Suppress("UNCHECKED_CAST")
            androidx.compose.foundation.pager.HorizontalPager(androidx.compose.foundation.pager.rememberPagerState { 2 }, Modifier.fillMaxWidth().padding(vertical = 8.dp),
                pageContent = pages as @Composable androidx.compose.foundation.pager.PagerScope.(Int) -> Unit)
        }
    }
}

/** The JSON that a transfer's or a red packet's sender writes in its content (WalletTransferSender, SendRedPacket). */
internal fun messageJson(message: Message): org.json.JSONObject? =
    if (message.messageType != "wallet_transfer" && message.messageType != "red_packet") null else try { org.json.JSONObject(message.content) } catch (e: org.json.JSONException) { null }

/**
 * The user a contact card names (ChatCardButton's extra: userId, nickname, avatar). The extra is a map whether it comes
 * from the sender, the socket (ChatViewModel.parseMessage) or gson (the server's reply, the cache), its userId an Int or a Double.
 */
internal fun contactCard(message: Message): Map<*, *>? =
    (message.extra as? Map<*, *>)?.takeIf { message.messageType == "contact_card" && !message.isRevoked && it["userId"] is Number }

/**
 * One message's bubble, drawn from its own fields: a picture, a file's name, a voice message's length, a place, a
 * transfer's amount, remark and state, a red packet's greeting (已领取 once this user grabbed it), a call's summary
 * ([viewModel]'s formatMessagePreview), a contact card's avatar and name over 个人名片; text as it stands. A system notice
 * ("system", "system_notice") is no bubble but a centred grey line of its text (formatMessagePreview).
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
internal fun MessageLine(message: Message, mine: Boolean, viewModel: ChatViewModel, onSenderClick: (() -> Unit)?, onLongClick: () -> Unit) {
    if (message.messageType == "system" || message.messageType == "system_notice") return Text(viewModel.formatMessagePreview(message.content, message.messageType),
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), Color.Gray, 12.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
    val json = remember(message.content, message.messageType) { messageJson(message) }
    val contact = contactCard(message)
    val text = when {
        message.isRevoked -> "消息已撤回"
        message.messageType == "text" -> message.content
        message.messageType == "image" -> null
        message.messageType == "file" -> "文件：" + message.content
        message.messageType == "voice" -> "语音 " + (message.mediaDuration ?: 0) + "\""
        message.messageType == "location" -> "位置：" + message.content
        message.messageType == "wallet_transfer" && json != null -> listOf("转账 ¥%.2f".format(json.optDouble("amount", 0.0)), json.optString("remark"),
            app.ui4.transferStatusText(json.optString("status", "pending"), !mine)).filter { it.isNotBlank() }.joinToString("\n")
        message.messageType == "red_packet" && json != null -> json.optString("message") + "\n" +
            if (app.cache.RedPacketCache.isGrabbed(json.optInt("redPacketId"))) "已领取" else "红包"
        message.messageType == "call_record" -> viewModel.formatMessagePreview(message.content, message.messageType)
        contact != null -> (contact["nickname"] as? String ?: message.content) + "\n个人名片"
        else -> "[" + message.messageType + "] " + message.content
    }
    // Transfers sit on orange, red packets on red, in white.
    val card = json != null && !message.isRevoked
    val colour = when {
        !card -> if (mine) Color(0xFF95EC69) else Color(0xFFF0F0F0)
        message.messageType == "wallet_transfer" -> Color(0xFFFA9D3B)
        else -> Color(0xFFF35543)
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start) {
        Box(Modifier.widthIn(max = 260.dp).combinedClickable(onClick = onSenderClick ?: {}, onLongClick = onLongClick).background(colour, RoundedCornerShape(8.dp)).padding(10.dp)) {
            if (text == null) coil.compose.AsyncImage(SessionManager.resolveImageUrl(message.mediaUrl), "图片", Modifier.size(140.dp), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
            else if (contact != null) Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                coil.compose.AsyncImage(SessionManager.resolveImageUrl(contact["avatar"] as? String), "头像", Modifier.size(40.dp).background(Color.LightGray, RoundedCornerShape(4.dp)))
                Text(text, Modifier.padding(start = 8.dp), fontSize = 15.sp)
            }
            else Text(text, fontSize = 15.sp, color = if (message.localFailed) Color.Red else if (card) Color.White else Color.Black)
        }
    }
}

/** The chat backgrounds' two colours by label, as the chat settings' 聊天背景 list (ChatSettingsScreenKt) offers them. */
private val chatBackgrounds = mapOf(
    "默认" to listOf(Color(4293257195), Color(4293257195)), "淡蓝" to listOf(Color(4293916415), Color(4292602622)),
    "淡绿" to listOf(Color(4293983732), Color(4292672743)), "淡粉" to listOf(Color(4294963698), Color(4294960358)),
    "暗灰" to listOf(Color(4288455599), Color(4285231744)), "暖黄" to listOf(Color(4294966251), Color(4294898631)),
)
