/*
 * Draws the header row of a chat screen: a back button, a tappable avatar-and-name area, and
 * trailing action buttons. The branches depend only on the constructor values isOfficial, chatType
 * compared with "group", isOnline and whether signature is empty. The class keeps no state of its
 * own, so each recomposition redraws from the same inputs. Taps are forwarded to the callbacks
 * passed in, and the only coroutine it starts shows a snackbar on the supplied scope.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import app.theme.ChatTexts
import app.theme.avatarShape
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserProfileCard(
    private val controller: SoftwareKeyboardController?,
    private val onClick:()-> Unit,
    private val isOfficial:Boolean,
    private val chatType: String,
    private val onProfileClick:()-> Unit,
    private val onSelect:(Int)-> Unit,
    private val position:Int,
    private val signature: String,
    private val scope:CoroutineScope,
    private val onVoiceCall:()-> Unit,
    private val onVideoCall:()-> Unit,
    private val onMoreClick:()-> Unit,
    private val avatarUrl: String,
    private val name: String,
    private val isOnline: Boolean,
    private val snackbarHostState: SnackbarHostState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The outer row fills the width below the status bar inset. The middle row takes weight
        // 1f, so the back button and the trailing buttons keep their natural size and the name
        // area absorbs the rest.
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 10.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // controller is nullable, so hiding the keyboard is skipped when there is none, but
            // onClick still runs. Hiding comes first so the keyboard is dismissed before onClick
            // acts.
            IconButton(onClick = {
                controller?.hide()
                onClick()
            }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Row(modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp)
                .clickable {
                    // Official chats ignore taps on the name area. Group chats call
                    // onProfileClick, and every other chat calls onSelect with position.
                    if (!isOfficial) {
                        if (chatType == "group") {
                            onProfileClick()
                        } else {
                            onSelect(position)
                        }
                    }
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box {
                    // Official chats get a rounded-square gradient badge with a verified icon
                    // instead of a photo, so avatarUrl is never loaded for them.
                    if (isOfficial) {
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(Brush.linearGradient(listOf(Color(0xFF7C3AED), Color(0xFFA855F7)))),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Default.Verified,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = Color.White
                            )
                        }
                    } else {
                        // The URL goes through SessionManager.resolveImageUrl before the image is
                        // loaded. name doubles as the content description, and Crop fills the 40dp
                        // avatar shape without letterboxing.
                        AsyncImage(
                            model = SessionManager.resolveImageUrl(avatarUrl), 
                            contentDescription = name, 
                            modifier = Modifier.size(40.dp).clip(avatarShape(40.dp)), 
                            contentScale = ContentScale.Crop
                        )
                        // The presence dot appears only for online non-group chats. It is drawn
                        // after the image inside the same Box, so it sits on top. align(BottomEnd)
                        // pins it to the avatar's lower corner, and the border sets it off from
                        // the photo.
                        if (isOnline && chatType != "group") {
                            Box(
                                modifier = Modifier
                                    .size(10.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFF22C55E))
                                    .border(1.5.dp, Color.White, CircleShape)
                                    .align(Alignment.BottomEnd)
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
                Column {
                    Text(name, fontSize = 16.sp, fontWeight = FontWeight.Medium, color = ChatTexts.TextPrimary())
                    // The group test comes first, so a group always shows the group label even
                    // when isOnline is true. The color choice below follows the same order, so
                    // text and color always agree.
                    Text(when {
                        chatType == "group" -> "群聊"
                        isOnline -> "在线"
                        else -> "离线"
                    }, fontSize = 12.sp, color = when {
                        chatType == "group" -> ChatTexts.BlueLight
                        // This is the same color as the presence dot, which ties the online label
                        // to the dot.
                        isOnline -> Color(0xFF22C55E)
                        else -> ChatTexts.TextSecondary()
                    })
                }
            }
            // The trailing area has three cases. Official chats show only this badge, and the
            // check further down also hides the more button. Non-group chats get the call buttons
            // plus the more button. Groups get only the more button.
            if (isOfficial) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFF59E0B),
                                    Color(0xFFD97706)
                                )
                            )
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {

                    Text(
                        text = "官方",
                        fontSize = 10.sp,
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                }
            } else if (chatType != "group") {
                // Voice call button. With an empty signature it shows a two-color gradient, and a
                // tap calls onVoiceCall. With any non-empty signature it gets a single repeated
                // color, so the fill is flat, and a tap shows the signature text in a snackbar
                // instead of calling. For example, signature "" calls onVoiceCall, while "abc"
                // shows a snackbar reading "abc".
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(
                            brush = Brush.linearGradient(
                                if (signature.isEmpty()) {
                                    listOf(
                                        Color(0xFF3B82F6),
                                        Color(0xFF06B6D4)
                                    )
                                } else {
                                    listOf(
                                        Color(0xFFD1D5DB),
                                        Color(0xFFD1D5DB)
                                    )
                                }
                            )
                        )
                        .clickable {
                            if (signature.isEmpty()) {
                                onVoiceCall()
                            } else {
                                // showSnackbar is a suspend call that waits until the snackbar is
                                // dismissed, so it runs in a coroutine on scope rather than inside
                                // the non-suspending click handler.
                                scope.launch { snackbarHostState.showSnackbar(signature) }
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // A small 11dp icon centered in the 28dp circle keeps the button compact.
                    Icon(
                        modifier = Modifier
                            .size(11.dp)
                        ,
                        imageVector = Icons.Default.Call,
                        contentDescription = "语音通话",
                        tint = Color.White
                    )
                }
                Spacer(Modifier.width(8.dp))
                // The video button follows the same signature rule as the voice button, with its
                // own gradient and onVideoCall as the action.
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(
                            brush = Brush.linearGradient(
                                if (signature.isEmpty()) {
                                    listOf(
                                        Color(0xFFA855F7),
                                        Color(0xFFEC4899)
                                    )
                                } else {
                                    listOf(
                                        Color(0xFFD1D5DB),
                                        Color(0xFFD1D5DB)
                                    )
                                }
                            )
                        )
                        .clickable {
                            if (signature.isEmpty()) {
                                onVideoCall()
                            } else {
                                scope.launch { snackbarHostState.showSnackbar(signature) }
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier
                            .size(11.dp)
                        ,
                        imageVector = Icons.Default.Videocam,
                        contentDescription = "视频通话",
                        tint = Color.White
                    )
                }
            }
            // The more button appears for every non-official chat, groups included. In a group it
            // calls onProfileClick, the same as tapping the name area, and elsewhere it calls
            // onMoreClick.
            if (!isOfficial) {
                Spacer(Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(ChatTexts.ButtonBackground())
                        .clickable {
                            // Routing by chatType here mirrors the name-area tap, so a group has
                            // two entry points to its profile.
                            if (chatType == "group") {
                                onProfileClick()
                            } else {
                                onMoreClick()
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = "更多",
                        tint = ChatTexts.TextSecondary(),
                        modifier = Modifier.size(22.dp)
                    )
                }
            }
        }

    }
}
