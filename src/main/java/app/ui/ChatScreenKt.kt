/*
 * Shows a chat screen where the user's typed text or a quick-action label is added to a message
 * list, and the assistant's reply is fetched in a coroutine and added after it. ChatScreen creates
 * all of the state: the message list, the input text, the loading flag and the scroll state. It
 * passes these same state objects to sendMessage, which changes them, while MessageBubble only
 * draws one message. The loading flag controls sending: while it is true, the text field and send
 * button are disabled and sendMessage returns without doing anything. A small helper at the end
 * decides whether an HTTP method may carry a request body.
 */
@file:JvmName("ChatScreenKt")
package app.ui

import app.icons.P0_2
import app.icons.P4_2
import app.icons.b1_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Summarize
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.ChatMessage
import app.network.SessionManager
import app.ui.theme.Primary
import app.ui.theme.PrimaryContainer
import app.ui.theme.Secondary
import app.ui.theme.TextPrimary
import app.ui.theme.cardBackground
import app.ui.theme.roundedShape
import app.ui.theme.screenBackground
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * State is held with remember, so it survives recomposition but not leaving the composition. The
 * message list starts with a single assistant greeting, and the clear button keeps that greeting.
 */
@Composable
fun ChatScreen(onBack: () -> Unit, darkTheme: Boolean) {
    val scope = rememberCoroutineScope()
    val messages = remember {
        mutableStateOf(
            listOf(ChatMessage("assistant", "你好！我是冰屿AI智能助手 ✨\n\n我可以帮你：\n•整理消息重点\n•回答各类问题\n•翻译中英文\n•生成创意内容\n\n有什么我可以帮你的吗？"))
        )
    }
    val input = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()

    // Each pair holds a chip label and its icon. Tapping a chip sends the label text itself as the
    // user's message, so editing a label also changes what gets sent.
    val quickActions = listOf(
        Pair("整理消息", Icons.Filled.Summarize),
        Pair("翻译文本", Icons.Filled.Translate),
        Pair("写朋友圈", MomentsIcon),
        Pair("推荐音乐", P0_2.a())
    )

    Column(
        modifier = Modifier.fillMaxSize().background(screenBackground)
    ) {
        //顶部
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(cardBackground)
                .padding(horizontal = 16.dp, vertical = 6.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(36.dp).clip(roundedShape(36.dp)).background(Color(0xFFF3F4F6))
                        .clickable(onClick = onBack),
                    contentAlignment = Alignment.Center
                ) { Icon(BackIcon, null, modifier = Modifier.size(16.dp), tint = Color(0xFFA855F7)) }
                Spacer(Modifier.width(14.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "AI 智能助手", fontSize = 16.sp, fontWeight = FontWeight.Bold,
                        style = TextStyle(brush = Brush.linearGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899))))
                    )
                    Text("腾讯混元大模型驱动", color = Color(0xFF9CA3AF), fontSize = 11.sp)
                }
                // The clear button uses take(1), which keeps only the first message. For example,
                // [greeting, question, answer] becomes [greeting]. A list of one or zero messages
                // is left unchanged.
                Box(
                    modifier = Modifier.size(36.dp).clip(roundedShape(36.dp)).background(Color(0xFFF3F4F6))
                        .clickable { messages.value = messages.value.take(1) },
                    contentAlignment = Alignment.Center
                ) { Icon(P4_2.a(), null, modifier = Modifier.size(18.dp), tint = Color(0xFFA855F7)) }
            }
        }
        HorizontalDivider(color = Color(0xFFF3F4F6))

        // Item order matters for scrolling. The messages come first at indexes 0 to size - 1, then
        // the optional thinking row, then the chip row. This is why the index size - 1 used in
        // sendMessage lands on the newest message.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(messages.value) { MessageBubble(it) }
            // The thinking row appears only while isLoading is true. It copies the assistant
            // avatar and the bubble shape used in MessageBubble.
            if (isLoading.value) {
                item {
                    Row(verticalAlignment = Alignment.Top) {
                        Box(modifier = Modifier.size(32.dp).clip(roundedShape(32.dp)).background(Brush.linearGradient(listOf(Primary, Secondary))), contentAlignment = Alignment.Center) { Icon(AiAvatarIcon, null, modifier = Modifier.size(16.dp), tint = Color.White) }
                        Spacer(Modifier.width(10.dp))
                        Surface(color = cardBackground, shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 4.dp)) {
                            Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                                CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp, color = Color(0xFFA855F7))
                                Spacer(Modifier.width(6.dp))
                                Text("AI正在思考...", fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                            }
                        }
                    }
                }
            }

            // 快捷操作
            item {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Putting the label into input before calling sendMessage reuses the same trim
                    // and loading checks that typed text goes through.
                    quickActions.forEach { (label, icon) ->
                        AssistChip(
                            onClick={
                                input.value=label
                                sendMessage(scope, input, isLoading, messages, listState)
                            },
                            label={ Text(label, fontSize=11.sp) },
                            leadingIcon = { Icon(icon, null, modifier=Modifier.size(13.dp)) },
                            colors=AssistChipDefaults.assistChipColors(containerColor=Color(0xFFA855F7).copy(alpha=0.08f))
                        )
                    }
                }
            }
        }

        // 输入栏
        Surface(color = cardBackground, shadowElevation = 8.dp) {
            Row(
                modifier= Modifier.fillMaxWidth()
                    .padding(horizontal=10.dp, vertical=8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field is disabled while a reply is pending. The keyboard send action calls
                // the same sendMessage as the button, so it is subject to the same checks.
                OutlinedTextField(
                    value=input.value, onValueChange={ input.value=it },
                    placeholder={ Text("问 AI 助手任何问题...", fontSize=14.sp) },
                    modifier=Modifier.weight(1f), maxLines=4, shape=RoundedCornerShape(22.dp),
                    enabled=!isLoading.value, keyboardActions=KeyboardActions(onSend={ sendMessage(scope, input, isLoading, messages, listState) })
                )
                Spacer(Modifier.width(6.dp))
                // This mirrors the check inside sendMessage. Whitespace-only input such as "  "
                // trims to empty, so the button stays disabled.
                FilledIconButton(onClick={ sendMessage(scope, input, isLoading, messages, listState) }, enabled=input.value.trim().isNotEmpty() && !isLoading.value, modifier=Modifier.size(46.dp),
                    colors=IconButtonDefaults.filledIconButtonColors(containerColor=Color(0xFFA855F7))) {
                    // While a reply is pending, a white spinner replaces the send icon inside the
                    // button.
                    if (isLoading.value) CircularProgressIndicator(modifier=Modifier.size(18.dp), strokeWidth=2.dp, color=Color.White)
                    else Icon(Icons.AutoMirrored.Filled.Send, null, tint=Color.White, modifier=Modifier.size(18.dp))
                }
            }
        }
    }
}

/**
 * Draws one message as a row. Assistant messages show the avatar on the left, and user messages
 * show the bubble on the right followed by the user's avatar. The bubble corners, fill and text
 * colour are all chosen from the same isAi flag.
 */
@Composable
fun MessageBubble(message: ChatMessage) {
    // Any role other than "user" is drawn on the assistant side, including "assistant" and any
    // unexpected value.
    val isAi = message.role != "user"
    val alignment = if (isAi) Arrangement.Start else Arrangement.End
    val textColor = if (isAi) TextPrimary else Color.White

    Row(Modifier.fillMaxWidth(), horizontalArrangement = alignment, verticalAlignment = Alignment.Top) {
        if (isAi) {
            Box(Modifier.size(32.dp).clip(roundedShape(32.dp)).background(Brush.linearGradient(listOf(Primary, Secondary))), contentAlignment = Alignment.Center) {
                Icon(AiAvatarIcon, null, modifier = Modifier.size(16.dp), tint = Color.White)
            }
            Spacer(Modifier.width(10.dp))
        }
        // The small 4.dp corner sits at the bottom corner closest to the avatar: bottom-left for
        // the assistant and bottom-right for the user.
        val bubbleShape = if (isAi) {
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 4.dp)
        } else {
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 4.dp, bottomStart = 16.dp)
        }
        val bubbleBackground = if (isAi) {
            Modifier.background(cardBackground)
        } else {
            Modifier.background(Brush.linearGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899))))
        }
        // widthIn caps the bubble at 280.dp so long text wraps. clip comes before the background
        // so the fill follows the rounded shape.
        Box(
            modifier=Modifier.widthIn(max=280.dp).clip(bubbleShape).then(bubbleBackground)
                .padding(horizontal=14.dp, vertical=10.dp)
        ) {
            Text(message.content, color=textColor, fontSize=14.sp, lineHeight=20.sp)
        }
        if (!isAi) {
            Spacer(Modifier.width(10.dp))
            // SessionManager is read each time a user bubble is composed. The user may be null,
            // and its avatar is passed on as is, null or not.
            val user = SessionManager.getUser()
            val avatarUrl = SessionManager.resolveImageUrl(user?.avatar)
            Box(Modifier.size(32.dp).clip(roundedShape(32.dp)).background(PrimaryContainer), contentAlignment = Alignment.Center) {
                // If the resolved URL is blank, the fallback icon is shown and no image is loaded.
                if (!avatarUrl.isBlank()) {
                    AsyncImage(
                        model = avatarUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Icon(b1_2.a(), null, modifier = Modifier.size(18.dp), tint = Primary)
                }
            }
        }
    }
}

/**
 * Sends the trimmed input as a user message and appends the assistant's reply when it arrives. The
 * message append and the flag changes happen at once on the caller's thread. Scrolling and the
 * request run later inside the coroutine.
 */
fun sendMessage(
    scope: CoroutineScope,
    input: MutableState<String>,
    isLoading: MutableState<Boolean>,
    messages: MutableState<List<ChatMessage>>,
    listState: LazyListState
) {
    val trimmed = input.value.trim()
    if (trimmed.isNotEmpty() && !isLoading.value) {
        // Clearing the input, raising the flag and appending the message all happen before launch.
        // So if sendMessage is called again before the reply arrives, it sees isLoading as true
        // and does nothing.
        input.value = ""
        isLoading.value = true
        // Building a new list rather than changing the old one gives the state a new value, which
        // triggers recomposition. For example, [greeting] becomes [greeting, "hi"].
        messages.value = messages.value + ChatMessage("user", trimmed)
        scope.launch {
            // With [greeting, "hi"], size - 1 is 1, so the list scrolls to the user's new message
            // and not to the thinking row below it.
            listState.animateScrollToItem(messages.value.size - 1)
            // The snapshot ends with the message just added, so history.last().content is the
            // trimmed text. The whole list is passed along with it.
            val history = messages.value
            val response = Services.AI.acknowledge(history.last().content, history)
            // An empty response is replaced with a fixed notice saying the AI service is
            // unavailable and to check the network connection. The append reads messages.value
            // again here rather than using history, so it adds to whatever the list holds at this
            // point.
            messages.value = messages.value + ChatMessage("assistant", response.ifEmpty { "抱歉，AI服务暂时不可用，请检查网络连接" })
            isLoading.value = false
            // After the reply is added, size - 1 points at it. In the earlier example this is
            // index 2.
            listState.animateScrollToItem(messages.value.size - 1)
        }
    }
}

// GET and HEAD requests carry no body.
fun allowsRequestBody(method: String): Boolean {
    // The comparison is exact and case-sensitive. Only the uppercase "GET" and "HEAD" return
    // false, so "get", "head" and "" all return true.
    return method != "GET" && method != "HEAD"
}
