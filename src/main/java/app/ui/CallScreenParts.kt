/*
 * Builds the parts of the video call screen: status text, video renderers, the main picture, the
 * local preview, the control buttons and the permission card. The main picture and the preview
 * both go through CallVideoView, which creates a SurfaceViewRenderer on the RtcClient's EGL
 * context and registers it on the client as its remote or local renderer. callStatusLabel is
 * shared by the status pill and by the main picture's status line. What VideoCallControls shows
 * depends only on its mode string: "connected", "ringing" or anything else. It reports taps
 * through callbacks and holds no state of its own.
 */
package app.ui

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material.icons.filled.VolumeDown
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.chat.CallViewModel
import app.network.SessionManager
import app.rtc.RtcClient
import coil.compose.AsyncImage
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

/** The pre-connection status of the call screens' status pill. */
fun callStatusLabel(callState: String): String = when (callState) {
    "calling" -> "正在呼叫..."
    "waiting" -> "等待对方上线..."
    "ringing" -> "来电中..."
    "connected" -> "通话中"
    "rejected" -> "对方已拒绝"
    "ended" -> "通话已结束"
    else -> ""
}

/**
 * Only the label with its padding and white text; the pill's background is drawn by whatever wraps
 * this. An unknown state gives an empty label.
 */
@Composable
fun CallStatusText(callState: String) {
    Text(callStatusLabel(callState), modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp), color = Color.White, fontSize = 12.sp)
}

/** A renderer of [track] on the client's EGL context; the client feeds it the remote track when [remote]. */
@Composable
fun CallVideoView(client: RtcClient, track: VideoTrack?, remote: Boolean, modifier: Modifier) {
    // AndroidView calls the factory once per view. That is when the renderer is set up, registered
    // on the client and handed the track. onRelease removes the sink from the track captured at
    // that time and then frees the renderer.
    AndroidView(
        factory = { ctx ->
            SurfaceViewRenderer(ctx).apply {
                // The renderer has to share the client's EGL context before any frames are sunk
                // into it; the null means no renderer events are observed.
                init(client.eglBase.eglBaseContext, null)
                // Only the local camera picture is mirrored, so the user sees themselves as in a
                // mirror. The remote video keeps its true orientation.
                setMirror(!remote)
                // Each new renderer overwrites the matching field on the client, so the client
                // holds the most recently created view of each kind.
                if (remote) client.remoteRenderer = this else client.localRenderer = this
                // A null track adds no sink, and the view stays blank.
                track?.addSink(this)
            }
        },
        onRelease = { view ->
            track?.removeSink(view)
            view.release()
        },
        modifier = modifier,
    )
}

/** The whole-screen picture: the other side's video once connected, otherwise their avatar and the status. */
@Composable
fun VideoMainContent(
    connected: Boolean, localVideoTrack: VideoTrack?, rtcClient: RtcClient?, remoteVideoReady: Boolean,
    localVideoReady: Boolean, remoteAvatar: String, remoteName: String, callDuration: Int, callState: String,
    statusMessage: String?, callViewModel: CallViewModel,
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Video appears only when the call is connected and a client exists. In every other case,
        // including connected with a null client, the avatar and status are shown.
        if (connected && rtcClient != null) {
            CallVideoView(rtcClient, rtcClient.remoteVideoTrack, true, Modifier.fillMaxSize())
        } else {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // With an empty avatar path, a coloured circle shows the first character of the
                // name instead. An empty name leaves the circle blank.
                if (remoteAvatar.isNotEmpty()) {
                    AsyncImage(
                        model = SessionManager.resolveImageUrl(remoteAvatar), contentDescription = remoteName,
                        modifier = Modifier.size(120.dp).clip(CircleShape), contentScale = ContentScale.Crop,
                    )
                } else {
                    Box(Modifier.size(120.dp).clip(CircleShape).background(Color(0xFF7C3AED)), contentAlignment = Alignment.Center) {
                        Text(remoteName.take(1), color = Color.White, fontSize = 44.sp, fontWeight = FontWeight.Bold)
                    }
                }
                Spacer(Modifier.height(20.dp))
                Text(remoteName, color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(8.dp))
                // The rejection reason is read during composition, so the line reflects whatever
                // the view model holds at each recomposition.
                val reason = callViewModel.rejectReason.value
                // The text is chosen in priority order. For example, with statusMessage null,
                // callState "rejected" and reason "busy", the text is "busy". With a null reason
                // it falls back to the label "对方已拒绝". Any non-null statusMessage wins over both.
                Text(
                    statusMessage ?: if (callState == "rejected" && reason != null) reason else callStatusLabel(callState),
                    color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp,
                )
            }
        }
    }
}

/** The small picture of one's own camera, which grows when tapped. */
@Composable
fun LocalVideoPreview(cameraOff: Boolean, permissionsGranted: Boolean, rtcClient: RtcClient?, expanded: Boolean, onToggleExpanded: () -> Unit) {
    // The height is the width times 4/3. Collapsed, that is 100 dp by about 133 dp; expanded, 160
    // dp by about 213 dp.
    val width = if (expanded) 160.dp else 100.dp
    Box(
        Modifier.size(width, width * 4 / 3).clip(RoundedCornerShape(14.dp)).background(Color(0xFF1F1F2E)).clickable { onToggleExpanded() },
        contentAlignment = Alignment.Center,
    ) {
        // Live video needs all three conditions: camera on, permissions granted and a client. If
        // any one fails, the camera-off icon is shown instead.
        if (!cameraOff && permissionsGranted && rtcClient != null) {
            CallVideoView(rtcClient, rtcClient.localVideoTrack, false, Modifier.fillMaxSize())
        } else {
            androidx.compose.material3.Icon(Icons.Filled.VideocamOff, contentDescription = null, tint = Color.White.copy(alpha = 0.6f))
        }
    }
}

/**
 * Every control button passes straight through to showAvatar. Size defaults to 56; the hang-up,
 * reject and accept buttons pass 68 to stand out.
 */
@Composable
private fun CallControlButton(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, selected: Boolean, tint: Color, size: Int = 56, onClick: () -> Unit) =
    showAvatar(icon, label, selected, tint, size, onClick)

/**
 * The buttons at the bottom: "connected" mute, camera, switch, speaker and hang up; "ringing" reject
 * and accept; otherwise hang up alone.
 */
@Composable
fun VideoCallControls(
    mode: String, callState: String, remoteName: String, callDuration: Int, isMuted: Boolean, isCameraOff: Boolean,
    isFrontCamera: Boolean, isSpeakerOn: Boolean, onToggleMute: () -> Unit, onToggleCamera: () -> Unit,
    onSwitchCamera: () -> Unit, onToggleSpeaker: () -> Unit, onAccept: () -> Unit, onReject: () -> Unit, onHangUp: () -> Unit,
) {
    val red = Color(0xFFEF4444)
    val green = Color(0xFF22C55E)
    // The mode alone picks the layout. callState matters only in the fallback branch, where it
    // picks the label. "calling" and "waiting" show 取消 (cancel); any other state shows 挂断 (hang
    // up), and both run onHangUp.
    when (mode) {
        "connected" -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // For mute, camera and speaker, the selected flag follows the toggled state, so
                // the button is highlighted while that state is on. The icon and label switch with
                // it.
                CallControlButton(if (isMuted) Icons.Filled.MicOff else Icons.Filled.Mic, if (isMuted) "已静音" else "静音", isMuted, Color(0xFF7C3AED), onClick = onToggleMute)
                CallControlButton(if (isCameraOff) Icons.Filled.VideocamOff else Icons.Filled.Videocam, if (isCameraOff) "摄像头已关" else "摄像头", isCameraOff, Color(0xFF7C3AED), onClick = onToggleCamera)
                // The camera switch is never shown as selected. Its label names the camera in use
                // now, not the one a tap switches to.
                CallControlButton(Icons.Filled.Cameraswitch, if (isFrontCamera) "前置" else "后置", false, Color(0xFF7C3AED), onClick = onSwitchCamera)
                CallControlButton(if (isSpeakerOn) Icons.Filled.VolumeUp else Icons.Filled.VolumeDown, if (isSpeakerOn) "扬声器" else "听筒", isSpeakerOn, Color(0xFF06B6D4), onClick = onToggleSpeaker)
            }
            Spacer(Modifier.height(20.dp))
            // Hang-up sits in its own row below the four toggles, always selected and red.
            CallControlButton(Icons.Filled.CallEnd, "挂断", true, red, 68, onHangUp)
        }
        "ringing" -> Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // While ringing, only reject and accept are offered; mute, camera and speaker are not
            // available until the call connects.
            CallControlButton(Icons.Filled.CallEnd, "拒绝", true, red, 68, onReject)
            CallControlButton(Icons.Filled.Call, "接听", true, green, 68, onAccept)
        }
        else -> CallControlButton(Icons.Filled.CallEnd, if (callState == "calling" || callState == "waiting") "取消" else "挂断", true, red, 68, onHangUp)
    }
}

/** Why the call needs the camera and the microphone, before the system asks. */
@Composable
fun PermissionRequestCard(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Column(
        Modifier.clip(RoundedCornerShape(20.dp)).background(Color.White).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("需要相机和麦克风权限", fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(10.dp))
        Text("视频通话需要使用相机和麦克风，请允许访问。", fontSize = 14.sp, color = Color(0xFF666666))
        Spacer(Modifier.height(16.dp))
        // The buttons sit at the right end, cancel first, so the confirm button is the rightmost.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("取消") }
            TextButton(onClick = onConfirm) { Text("去授权") }
        }
    }
}
