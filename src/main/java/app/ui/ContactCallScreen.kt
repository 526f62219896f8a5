package app.ui

import android.Manifest
import android.content.pm.PackageManager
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.VolumeDown
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.chat.CallViewModel
import app.chat.ChatViewModel
import app.chat.sendCallRecord
import app.network.SessionManager
import app.notification.CallAudioRouter
import app.rtc.PeerConnectionHolder
import app.rtc.PeerConnectionRunnable
import app.ui4.ConnectionStateHandler
import app.ui4.VideoCallEffect
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The voice call screen (route voiceCall/...): an outgoing call starts once the microphone may be
 * used; when the call connects, ConnectionStateHandler opens its audio peer connection, and closes it
 * when the call ends or is refused. An ended call is put into the chat as a record.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContactCallScreen(
    remoteName: String,
    remoteAvatar: String,
    remoteUserId: Int,
    isIncoming: Boolean,
    callViewModel: CallViewModel,
    messageViewModel: ChatViewModel,
    onHangUp: () -> Unit,
) {
    val context = LocalContext.current
    val callState = callViewModel.callState
    val peerState = remember { mutableStateOf<Any?>(null) }
    val noVideo = remember { mutableStateOf<Any?>(null) }
    val callDurationState = remember { mutableIntStateOf(0) }
    var callDuration by callDurationState
    var muted by remember { mutableStateOf(false) }
    var speakerOn by remember { mutableStateOf(false) }
    val audioRouter = remember(context) { CallAudioRouter(context) }

    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) callViewModel.startCall(remoteUserId, "voice") else onHangUp()
    }
    LaunchedEffect(Unit) {
        if (!isIncoming) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                callViewModel.startCall(remoteUserId, "voice")
            } else {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    DisposableEffect(Unit) {
        audioRouter.startCallAudio(speakerOn)
        val teardown = VideoCallEffect(noVideo, noVideo, peerState, callViewModel, noVideo, this)
        onDispose {
            audioRouter.stopCallAudio()
            teardown.dispose()
        }
    }

    LaunchedEffect(callState) {
        CallNotifier.update(context, callState)
        (ConnectionStateHandler(callState, callViewModel, peerState, !isIncoming, context, null) as suspend CoroutineScope.() -> Unit)(this)
        when (callState) {
            "connected" -> app.ui4.ConnectionPoller(callState, callDurationState)()
            "ended" -> {
                val initiator = if (isIncoming) remoteUserId else SessionManager.getUser()?.id ?: 0
                messageViewModel.sendCallRecord(remoteUserId, initiator, callDuration, "voice")
                onHangUp()
            }
            "rejected" -> {
                delay(2000)
                onHangUp()
            }
        }
    }

    Box(
        Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0xFF0A001A), Color(0xFF1A0533), Color(0xFF0D0D0D)))),
    ) {
        Column(
            Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().padding(bottom = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(120.dp))
            if (remoteAvatar.isNotEmpty()) {
                AsyncImage(
                    model = SessionManager.resolveImageUrl(remoteAvatar), contentDescription = remoteName,
                    modifier = Modifier.size(136.dp).clip(CircleShape), contentScale = ContentScale.Crop,
                )
            } else {
                Box(Modifier.size(136.dp).clip(CircleShape).background(Color(0xFF7C3AED)), contentAlignment = Alignment.Center) {
                    Text(remoteName.take(1), color = Color.White, fontSize = 46.sp, fontWeight = FontWeight.Bold)
                }
            }
            Spacer(Modifier.height(28.dp))
            Text(remoteName, color = Color.White, fontSize = 30.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            val status = when (callState) {
                "connected" -> formatDuration(callDuration)
                "rejected" -> callViewModel.rejectReason.value ?: callStatusLabel(callState)
                else -> callViewModel.statusMessage.value ?: callStatusLabel(callState)
            }
            Text(status, color = Color.White.copy(alpha = 0.8f), fontSize = 16.sp)
            Spacer(Modifier.weight(1f))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
                if (callState == "connected") {
                    VoiceCallButton(if (muted) Icons.Filled.MicOff else Icons.Filled.Mic, if (muted) "已静音" else "静音", if (muted) Color(0xFF7C3AED) else Color.White.copy(alpha = 0.16f)) {
                        muted = !muted
                        (peerState.value as PeerConnectionHolder?)?.let { it.executor.execute(PeerConnectionRunnable(it, 4)) }
                    }
                }
                VoiceCallButton(Icons.Filled.CallEnd, if (callState == "connected") "挂断" else "取消", Color(0xFFEF4444)) {
                    // The state goes to "ended", whose effect records the call and leaves.
                    if (callState == "connected") callViewModel.endCall(callDuration, "voice") else callViewModel.cancelCall()
                }
                if (callState == "connected") {
                    VoiceCallButton(if (speakerOn) Icons.Filled.VolumeUp else Icons.Filled.VolumeDown, if (speakerOn) "扬声器" else "听筒", if (speakerOn) Color(0xFF06B6D4) else Color.White.copy(alpha = 0.16f)) {
                        speakerOn = !speakerOn
                        audioRouter.setSpeakerOn(speakerOn)
                    }
                }
            }
        }
    }
}

/** A round call button with its label under it; the whole of it takes the tap. */
@Composable
private fun VoiceCallButton(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, background: Color, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(64.dp).clip(CircleShape).background(background), contentAlignment = Alignment.Center) {
            androidx.compose.material3.Icon(icon, contentDescription = null, modifier = Modifier.size(26.dp), tint = Color.White)
        }
        Spacer(Modifier.height(8.dp))
        Text(label, color = Color.White.copy(alpha = 0.75f), fontSize = 12.sp)
    }
}
