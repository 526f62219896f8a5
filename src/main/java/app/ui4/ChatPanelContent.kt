/*
 * Draws the composer at the bottom of a chat screen: an optional reply preview, a progress bar
 * shown while recording, and an input row that switches between a hold-to-talk button and a
 * multi-line text field. The caller owns all state through MutableState parameters, and this
 * function reads and writes them. The voice-mode toggle and the two panel flags voiceHeld and
 * voiceLocked clear each other when switched, so at most one panel flag is set after any of these
 * clicks. Voice input goes from pointer gestures through audioRecorder start, stop or cancel into
 * chatRepository.sendVoiceMessage. Typed text goes from inputText into sendTextMessage together
 * with the reply target held in messageState.
 */
package app.ui4

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicNone
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.User
import app.chat.ChatViewModel
import app.components.ChatInputField
import app.notification.VoiceRecorder
import app.theme.AccentColor
import app.theme.PrimaryColor
import app.theme.cardBackgroundColor
import app.theme.secondaryTextColor

/**
 * messageState holds the message being replied to, and null means no reply; onTextChanged,
 * onSendMedia and onSendFile are plain Boolean flags, not callbacks, and this function only sets
 * or clears them.
 */
@Composable
fun ChatPanelContent(
    messageState: MutableState<Message?>,
    isRecording: MutableState<Boolean>,
    conversationId: Int,
    audioRecorder: VoiceRecorder,
    context: Context,
    chatRepository: ChatViewModel,
    conversationKey: String,
    listState: SoftwareKeyboardController?,
    currentUser: User,
    isVoiceMode: MutableState<Boolean>,
    voiceHeld: MutableState<Boolean>,
    voiceLocked: MutableState<Boolean>,
    isCancelZone: MutableState<Boolean>,
    isSpeaking: MutableState<Boolean>,
    playbackState: MutableState<Boolean>,
    inputText: MutableState<String>,
    onTextChanged: MutableState<Boolean>,
    onSendMedia: MutableState<Boolean>,
    onSendFile: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // The reply preview exists only while messageState is non-null; the close icon sets it
        // back to null, and sending a text clears it too.
        messageState.value?.let { msg ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(cardBackgroundColor(), RectangleShape)
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .width(3.dp)
                        .height(30.dp)
                        .background(PrimaryColor, RoundedCornerShape(2.dp))
                )
                Spacer(modifier = Modifier.width(8.dp))
                // weight(1f) gives the quoted text whatever width is left, which keeps the close
                // icon pinned to the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    val replySender = msg.sender
                    // A fixed fallback label is shown when the quoted message has no sender.
                    Text(
                        replySender?.nickname ?: "用户",
                        color = PrimaryColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1
                    )
                    // Image, voice, file and location messages show a bracketed placeholder
                    // instead of their content; any other type, including unknown ones, shows the
                    // raw content, cut to one line with an ellipsis.
                    Text(
                        when (msg.messageType) {
                            "image" -> "[图片]"
                            "voice" -> "[语音]"
                            "file" -> "[文件]"
                            "location" -> "[位置]"
                            else -> msg.content
                        },
                        color = secondaryTextColor(),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Icon(
                    Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { messageState.value = null },
                    tint = secondaryTextColor()
                )
            }
        }
        // No progress value is passed, so the bar is indeterminate; it only signals that
        // isRecording is true and animates in and out with that flag.
        AnimatedVisibility(
            visible = isRecording.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Switching between voice and text mode also closes both side panels, so neither one
            // stays open across the mode change.
            IconButton(
                onClick = {
                    isVoiceMode.value = !isVoiceMode.value
                    voiceHeld.value = false
                    voiceLocked.value = false
                },
                modifier = Modifier.size(38.dp)
            ) {
                Icon(if (isVoiceMode.value) Icons.Default.Keyboard else Icons.Default.Mic, contentDescription = null)
            }
            Spacer(modifier = Modifier.width(8.dp))
            if (isVoiceMode.value) {
                // Upward drag distance beyond which releasing cancels the recording
                val cancelDistancePx = with(LocalDensity.current) { 70.dp.toPx() }
                // The cancel zone is checked first, then recording, so the red gradient appears
                // only while a recording finger is dragged past the threshold; otherwise an active
                // recording is purple and idle is pale.
                val background = when {
                    isCancelZone.value -> Brush.horizontalGradient(listOf(Color(0xFFEF4444), Color(0xFFDC2626)))
                    isRecording.value -> Brush.horizontalGradient(listOf(Color(0xFF7C3AED), Color(0xFFA855F7)))
                    else -> Brush.horizontalGradient(listOf(Color(0xFFEDE9FE), Color(0xFFF3E8FF)))
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(background)
                        .border(
                            1.dp,
                            if (isRecording.value) Color.White.copy(alpha = 0.3f) else Color(0xFFC4B5FD),
                            RoundedCornerShape(22.dp)
                        )
                        .pointerInput(conversationId, isSpeaking.value, cancelDistancePx) {
                            // Each pass handles one press from first touch until that finger
                            // lifts. A change in any pointerInput key restarts the handler, which
                            // cancels a press in progress and lands in the finally block below
                            // with released still false.
                            awaitEachGesture {
                                val down = awaitFirstDown()
                                // When isSpeaking is false the press records nothing: it only sets
                                // playbackState to true and waits for the next gesture.
                                if (!isSpeaking.value) {
                                    playbackState.value = true
                                    return@awaitEachGesture
                                }
                                // The zone flag is reset before starting so a stale value cannot
                                // colour the new recording.
                                isCancelZone.value = false
                                audioRecorder.start(context)
                                isRecording.value = true
                                // change tracks the latest state of the finger that went down
                                // first; other pointers are ignored.
                                var change = down
                                var released = false
                                try {
                                    while (change.pressed) {
                                        // If that pointer is missing from an event, the loop stops
                                        // and the press is handled as a normal release.
                                        change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                                        // The zone is measured as upward travel from the
                                        // touch-down point and is checked again on every move. At
                                        // density 3 the threshold is 210 px, so a press at y=1000
                                        // enters the zone below y=790 and leaves it again if
                                        // dragged back down.
                                        isCancelZone.value = down.position.y - change.position.y > cancelDistancePx
                                    }
                                    // Reached only when the loop exits without an exception, which
                                    // is how the finally block tells a release from a
                                    // cancellation.
                                    released = true
                                } finally {
                                    // The gesture ended without a release, so the recording is
                                    // discarded and the button returns to idle.
                                    if (!released) {
                                        isRecording.value = false
                                        audioRecorder.cancel()
                                        isCancelZone.value = false
                                    }
                                }
                                // The zone value at the moment of release decides the outcome:
                                // cancel discards the audio, otherwise stop yields a file to send,
                                // and a null result sends nothing.
                                isRecording.value = false
                                if (isCancelZone.value) {
                                    audioRecorder.cancel()
                                } else {
                                    audioRecorder.stop()?.let { file ->
                                        chatRepository.sendVoiceMessage(conversationId, conversationKey, file)
                                    }
                                }
                                // Clearing the flag returns the button to its idle colours and
                                // label.
                                isCancelZone.value = false
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                        // The icon and its tint follow the same priority as the background: cancel
                        // zone, then recording, then idle.
                        Icon(
                            when {
                                isCancelZone.value -> Icons.Default.Delete
                                isRecording.value -> Icons.Default.Mic
                                else -> Icons.Default.MicNone
                            },
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = when {
                                isCancelZone.value -> Color.White
                                isRecording.value -> Color.White
                                else -> Color(0xFF7C3AED)
                            }
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The label states what releasing will do in the current state, or prompts
                        // to press and hold when idle.
                        Text(
                            when { isCancelZone.value -> "松开取消"; isRecording.value -> "松开发送"; else -> "按住 说话" },
                            color = when {
                                isCancelZone.value -> Color.White
                                isRecording.value -> Color.White
                                else -> Color(0xFF6D28D9)
                            },
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                // In voice mode this button toggles the voiceHeld panel, hides the software
                // keyboard and closes the voiceLocked panel.
                IconButton(
                    onClick = {
                        listState?.hide()
                        voiceHeld.value = !voiceHeld.value
                        voiceLocked.value = false
                    },
                    modifier = Modifier.size(38.dp)
                ) {
                    Icon(if (voiceHeld.value) Icons.Default.Close else Icons.Default.Add, contentDescription = null)
                }
            } else {
                // In text mode this button toggles the voiceLocked panel and closes voiceHeld; the
                // keyboard is hidden first, and the icon shows a keyboard while the panel is open.
                IconButton(
                    onClick = {
                        listState?.hide()
                        voiceLocked.value = !voiceLocked.value
                        voiceHeld.value = false
                    },
                    modifier = Modifier.size(38.dp)
                ) {
                    Icon(if (voiceLocked.value) Icons.Default.Keyboard else Icons.Default.Face, contentDescription = null)
                }
                Spacer(modifier = Modifier.width(8.dp))
                ChatInputField(
                    inputText.value,
                    { text ->
                        inputText.value = text
                        // The typing notice goes out only once: the flag turns true on the first
                        // non-empty edit, and nothing in this function sets it back, so later
                        // keystrokes send no further notices.
                        if (text.isNotEmpty() && !onTextChanged.value) {
                            onTextChanged.value = true
                            chatRepository.sendTyping(conversationId, conversationKey)
                        }
                    },
                    Modifier.weight(1f),
                    "输入消息...",
                    38.dp,
                    50.dp,
                    cardBackgroundColor(),
                    singleLine = false,
                    fontSize = 14f
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The send button replaces the plus button only when the input has non-whitespace
                // characters; input such as "   " still shows the plus button.
                if (inputText.value.isNotBlank()) {
                    // The text is trimmed before sending, so "  hi " is sent as "hi". The input is
                    // emptied, the current reply target is passed along and then cleared, and the
                    // media and file flags are reset.
                    IconButton(
                        onClick = {
                            val text = inputText.value.trim()
                            inputText.value = ""
                            chatRepository.sendTextMessage(conversationId, conversationKey, currentUser, text, messageState.value)
                            messageState.value = null
                            onSendMedia.value = false
                            onSendFile.value = false
                        },
                        modifier = Modifier
                            .size(38.dp)
                            .background(Brush.horizontalGradient(listOf(PrimaryColor, AccentColor)), CircleShape)
                    ) {
                        Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null, tint = Color.White)
                    }
                } else {
                    // This is the same panel toggle as the plus button in voice mode, shown while
                    // the text field is blank.
                    IconButton(
                        onClick = {
                            listState?.hide()
                            voiceHeld.value = !voiceHeld.value
                            voiceLocked.value = false
                        },
                        modifier = Modifier.size(38.dp)
                    ) {
                        Icon(if (voiceHeld.value) Icons.Default.Close else Icons.Default.Add, contentDescription = null)
                    }
                }
            }
        }
    }
}
