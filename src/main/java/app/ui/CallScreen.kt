/*
 * Renders a full-screen video call and drives the call's side effects from the view model's call
 * state string: "calling", "waiting", "ringing", "connected" and "ended". That string picks the
 * background, the header, the main content and the control mode. Effects keyed on it update the
 * notification, swap the CameraX preview for an RtcClient on connect, and on "ended" send a call
 * record and leave. Local toggles for mute, camera, camera facing and speaker are Compose state
 * that effects pass on to the audio router, the CameraX controller and the RtcClient. Camera and
 * microphone permission is checked once and requested through a dialog before an outgoing call
 * starts or an incoming one is accepted.
 */
package app.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.view.LifecycleCameraController
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.chat.CallViewModel
import app.chat.ChatViewModel
import app.chat.sendCallRecord
import app.icons.LockIcon
import app.network.SessionManager
import app.notification.CallAudioRouter
import app.notification.CallNotifier
import app.rtc.RtcClient
import com.belleno.app.data.model.User
import kotlinx.coroutines.delay
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoTrack

var contentModifier: ImageVector? = null

// Soft radial glow placed relative to the screen centre
@Composable fun drawPulseRing(color: Color, size: Int, alpha: Float, offsetX: Int, offsetY: Int) {
    // The outer full-size box centres the ring, so offsetX and offsetY move it away from the
    // screen centre in dp.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The gradient radius is in pixels while the box size is in dp. For example, size 500
        // gives a 500 dp circle whose colour fades out at 310 px.
        Box(
            Modifier
                .offset(offsetX.dp, offsetY.dp)
                .size(size.dp)
                .background(
                    Brush.radialGradient(
                        listOf(color.copy(alpha = alpha), Color.Transparent),
                        radius = size * 0.62f
                    ),
                    CircleShape
                )
        )
    }
}

/**
 * A round clickable button with a label under it. It has a translucent white fill when not
 * selected and a tint fill when selected.
 */
@Composable fun showAvatar(icon: ImageVector, text: String, selected: Boolean, tint: Color, size: Int, onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(size.dp)
                .clip(CircleShape)
                .background(if (!selected) Color.White.copy(alpha = 0.16f) else tint)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                Box(
                    Modifier
                        .size(size.dp)
                        .background(
                            Brush.radialGradient(
                                listOf(tint.copy(alpha = 0f), Color.Transparent),
                                radius = 1.3f * size
                            ),
                            CircleShape
                        )
                )
            }
            // The icon is 38% of the button size, so a 60 dp button holds a 22.8 dp icon.
            Icon(icon, contentDescription = null, modifier = Modifier.size((size * 0.38f).dp), tint = Color.White)
        }
        Text(text, color = Color.White.copy(alpha = 0.75f), fontSize = 10.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun CallScreen(
    remoteName: String,
    remoteAvatar: String,
    remoteUserId: Int,
    isIncoming: Boolean,
    callViewModel: CallViewModel,
    messageViewModel: ChatViewModel,
    onHangUp: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Every state comparison below uses this string, so a value outside the listed ones gets the
    // pre-connect background, no header badge and the "single" controls.
    val callState = callViewModel.callState
    // Reading .value here makes the screen recompose when the status message changes.
    val statusMessage = callViewModel.statusMessage.value

    // Elapsed call time in seconds
    val callDurationState = remember { mutableIntStateOf(0) }
    // The delegated var is used for display and the call record, while the holder itself is passed
    // to the connection poller below.
    var callDuration by callDurationState

    // Re-runs on every call state change, so the call notification follows the state shown on
    // screen.
    LaunchedEffect(callState) {
        CallNotifier.update(context, callState)
    }

    var muted by remember { mutableStateOf(false) }
    var cameraOff by remember { mutableStateOf(false) }
    var frontCamera by remember { mutableStateOf(true) }
    var speakerOn by remember { mutableStateOf(true) }

    // Keyed on context, so a new context creates a new router.
    val audioRouter = remember(context) { CallAudioRouter(context) }

    // Starts call audio once with the speaker setting at first composition, and stops it when the
    // screen leaves composition.
    DisposableEffect(Unit) {
        audioRouter.startCallAudio(speakerOn)
        onDispose { audioRouter.stopCallAudio() }
    }

    // A LaunchedEffect also runs on first composition, so setSpeakerOn is called once with the
    // start value and then on each toggle.
    LaunchedEffect(speakerOn) {
        audioRouter.setSpeakerOn(speakerOn)
    }

    // Camera preview shown before the video session is connected
    val cameraController = remember {
        LifecycleCameraController(context).apply {
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        }
    }

    // The RtcClient and its tracks stay null until the call first reaches "connected".
    var rtcClient by remember { mutableStateOf<RtcClient?>(null) }
    var localVideoTrack by remember { mutableStateOf<VideoTrack?>(null) }
    var remoteVideoTrack by remember { mutableStateOf<VideoTrack?>(null) }
    // Flipped by tapping the local preview, which receives it as its expanded state.
    var previewExpanded by remember { mutableStateOf(false) }
    var remoteVideoReady by remember { mutableStateOf(false) }
    var surfaceTextureHelper by remember { mutableStateOf<SurfaceTextureHelper?>(null) }
    var videoCapturer by remember { mutableStateOf<VideoCapturer?>(null) }
    var localVideoReady by remember { mutableStateOf(false) }

    // Keyed on the tracks and the client, and it reads the capturer and texture helper as they are
    // at that moment. Local video counts as ready only when the track, capturer and helper are all
    // non-null.
    LaunchedEffect(remoteVideoTrack, localVideoTrack, rtcClient) {
        remoteVideoReady = remoteVideoTrack != null
        localVideoReady = localVideoTrack != null && videoCapturer != null && surfaceTextureHelper != null
    }

    // Re-runs on each state change, but the rtcClient null check means only one client is ever
    // created.
    LaunchedEffect(callState) {
        if (callState == "connected" && rtcClient == null) {
            // Releases the CameraX preview before the RtcClient is built, so the camera is no
            // longer bound to that preview.
            cameraController.unbind()
            val client = callViewModel.createRtcClient(context, isIncoming)
            rtcClient = client
            surfaceTextureHelper = client.surfaceTextureHelper
            videoCapturer = client.videoCapturer
            localVideoTrack = client.localVideoTrack
            remoteVideoTrack = client.remoteVideoTrack
            // Set from the track alone. Because the tracks and the client just changed, the
            // readiness effect above then re-runs and applies its fuller check.
            localVideoReady = client.localVideoTrack != null
        }
    }

    // Runs only when muted changes. While the client is null the safe call does nothing.
    LaunchedEffect(muted) {
        rtcClient?.setMicrophoneMuted(muted)
    }

    // The client is told whether the camera is enabled, which is the inverse of cameraOff, and
    // only when cameraOff changes.
    LaunchedEffect(cameraOff) {
        rtcClient?.setCameraEnabled(!cameraOff)
    }

    // Checked once at first composition. Later changes reach the screen only through the launcher
    // result, which sets permissionsGranted.
    val hasCamera = remember {
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
    }
    val hasMic = remember {
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
    }
    var permissionsGranted by remember { mutableStateOf(hasCamera && hasMic) }
    var showPermissionDialog by remember { mutableStateOf(false) }
    var permissionDenied by remember { mutableStateOf(false) }

    // On an empty result map all returns true, so granted is true in that case.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val granted = result.values.all { it }
        permissionsGranted = granted
        if (!granted) {
            permissionDenied = true
            // On denial an incoming call is rejected and an outgoing call is ended. Either way the
            // call is left.
            if (isIncoming) callViewModel.rejectCall() else callViewModel.endCall()
        }
    }

    // Only outgoing calls ask at once. Incoming calls show the dialog when the user taps accept
    // without permission.
    LaunchedEffect(Unit) {
        if (!isIncoming && !permissionsGranted) {
            showPermissionDialog = true
        }
    }

    if (showPermissionDialog) {
        // Tapping outside does not close the dialog, but a dismiss request, such as back, hides it
        // without asking for permissions.
        Dialog(
            onDismissRequest = { showPermissionDialog = false },
            properties = DialogProperties(dismissOnClickOutside = false)
        ) {
            PermissionRequestCard(
                onConfirm = {
                    showPermissionDialog = false
                    permissionDenied = false
                    permissionLauncher.launch(
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    )
                },
                onDismiss = { showPermissionDialog = false }
            )
        }
    }

    val coroutineScope = rememberCoroutineScope()

    // When any key changes, onDispose unbinds the camera first and then the body runs again.
    // Before connection it rebinds with the current facing. Once connected it only unbinds.
    DisposableEffect(lifecycleOwner, callState, cameraOff, permissionsGranted, frontCamera) {
        if (permissionsGranted && callState != "connected") {
            cameraController.cameraSelector = if (frontCamera) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            cameraController.bindToLifecycle(lifecycleOwner)
        }
        onDispose { cameraController.unbind() }
    }

    // Stops startVideoCall from running twice if permissionsGranted changes again.
    var callStarted by remember { mutableStateOf(false) }

    LaunchedEffect(permissionsGranted) {
        // For an outgoing call the call starts only after both permissions are granted, either at
        // first composition or after the launcher result.
        if (permissionsGranted && !isIncoming && !callStarted) {
            callStarted = true
            callViewModel.startVideoCall(remoteUserId)
        }
    }

    // Runs when the screen leaves composition and reads the latest state values. Capture stops
    // before the local track is disposed, then the client is closed, then the view model releases
    // video.
    DisposableEffect(Unit) {
        onDispose {
            videoCapturer?.stopCapture()
            localVideoTrack?.dispose()
            remoteVideoTrack = null
            rtcClient?.close()
            callViewModel.releaseVideo()
        }
    }

    // The caller is the remote user for incoming calls, otherwise the signed-in user
    val otherUserId: Int = if (isIncoming) {
        remoteUserId
    } else {
        val currentUser: User? = SessionManager.getUser()
        // Falls back to 0 when no signed-in user is stored.
        currentUser?.id ?: 0
    }

    LaunchedEffect(callState) {
        // The record carries the elapsed seconds at the moment "ended" arrives. onHangUp then runs
        // after it.
        if (callState == "ended") {
            messageViewModel.sendCallRecord(remoteUserId, otherUserId, callDuration)
            onHangUp()
        }
    }

    LaunchedEffect(callState) {
        // Gets the state holder, not its current Int, and a new poller is built and invoked on
        // each state change.
        app.ui4.ConnectionPoller(callState, callDurationState)()
    }

    Box(Modifier.fillMaxSize()) {
        // A flat gradient once connected. Before that, a diagonal gradient with three offset glow
        // rings.
        if (callState == "connected") {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Brush.verticalGradient(listOf(Color(0xFF0F0A1E), Color(0xFF1A0533))))
            )
        } else {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        Brush.linearGradient(
                            listOf(Color(0xFF0A001A), Color(0xFF1A0533), Color(0xFF0D0D0D))
                        )
                    )
            )
            drawPulseRing(Color(0xFF7C3AED), 500, 0.3f, -160, -280)
            drawPulseRing(Color(0xFF06B6D4), 360, 0.18f, 180, 320)
            drawPulseRing(Color(0xFFEC4899), 280, 0.15f, 100, 60)
        }

        // Keyed on a Boolean, so the 360 ms fade only runs when the screen crosses into or out of
        // "connected", not on other state changes.
        Crossfade(
            targetState = callState == "connected",
            animationSpec = tween(360),
            label = "video-main-content"
        ) { connected ->
            VideoMainContent(
                connected = connected,
                localVideoTrack = localVideoTrack,
                rtcClient = rtcClient,
                remoteVideoReady = remoteVideoReady,
                localVideoReady = localVideoReady,
                remoteAvatar = remoteAvatar,
                remoteName = remoteName,
                callDuration = callDuration,
                callState = callState,
                statusMessage = statusMessage,
                callViewModel = callViewModel
            )
        }

        // The small local preview sits at the top end, 64 dp below the status bar, and only shows
        // while connected.
        AnimatedVisibility(
            visible = callState == "connected",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(top = 64.dp, end = 16.dp),
            enter = fadeIn(tween(320)) + scaleIn(tween(320), initialScale = 0.92f),
            exit = fadeOut(tween(260)) + scaleOut(tween(260), targetScale = 0.92f)
        ) {
            LocalVideoPreview(
                cameraOff = cameraOff,
                permissionsGranted = permissionsGranted,
                rtcClient = rtcClient,
                expanded = previewExpanded,
                onToggleExpanded = { previewExpanded = !previewExpanded }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header badge shows the running time once connected and the status text while
            // setting up. Any other state shows no badge.
            when (callState) {
                "connected" -> {
                    Surface(shape = CircleShape, color = Color.White.copy(alpha = 0.12f)) {
                        Text(
                            formatCallDuration(callDuration),
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
                            color = Color.White,
                            fontSize = 12.sp
                        )
                    }
                }
                "calling", "waiting", "ringing" -> {
                    Surface(shape = CircleShape, color = Color.White.copy(alpha = 0.1f)) {
                        CallStatusText(callState)
                    }
                }
                else -> {
                }
            }
            // The weighted spacer pushes the lock label to the far end of the row.
            Spacer(Modifier.weight(1f))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    LockIcon,
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    tint = Color.White.copy(alpha = 0.45f)
                )
                Spacer(Modifier.width(3.dp))
                Text(
                    "\u7aef\u5bf9\u7aef\u52a0\u5bc6",
                    color = Color.White.copy(alpha = 0.45f),
                    fontSize = 10.sp
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f))))
                .padding(top = 20.dp)
                .navigationBarsPadding()
                .padding(bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The "ringing" controls only appear for incoming calls. An outgoing call in "ringing"
            // gets "single", for example isIncoming false with "ringing" gives "single".
            val controlsMode = if (callState == "connected") {
                "connected"
            } else if (isIncoming && callState == "ringing") {
                "ringing"
            } else {
                "single"
            }
            // Keyed on the mode string, so the controls cross-fade only when the mode changes, not
            // on each toggle.
            AnimatedContent(
                targetState = controlsMode,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "video-controls"
            ) { mode ->
                VideoCallControls(
                    mode = mode,
                    callState = callState,
                    remoteName = remoteName,
                    callDuration = callDuration,
                    isMuted = muted,
                    isCameraOff = cameraOff,
                    isFrontCamera = frontCamera,
                    isSpeakerOn = speakerOn,
                    onToggleMute = { muted = !muted },
                    onToggleCamera = { cameraOff = !cameraOff },
                    onSwitchCamera = {
                        frontCamera = !frontCamera
                        rtcClient?.switchCamera()
                    },
                    onToggleSpeaker = { speakerOn = !speakerOn },
                    onAccept = {
                        if (permissionsGranted) {
                            // When permission is missing the dialog is shown instead. The launcher
                            // callback never calls acceptCall, so after a grant accepting takes
                            // another tap.
                            callViewModel.acceptCall()
                        } else {
                            showPermissionDialog = true
                        }
                    },
                    onReject = {
                        callViewModel.rejectCall()
                        onHangUp()
                    },
                    onHangUp = {
                        callViewModel.endCall()
                        onHangUp()
                    }
                )
            }
        }
    }
}

/**
 * Hours fold into the minutes. 75 gives minutes 1 and remainder 15, which picks the longer
 * template, while 42 gives minutes 0 and uses the seconds-only template.
 */
fun formatCallDuration(seconds: Int): String {
    val minutes = seconds / 60
    val remainder = seconds % 60
    return if (minutes > 0) {
        "\u901a\u8bdd $minutes \u5206 $remainder \u79d2"
    } else {
        "\u901a\u8bdd $remainder \u79d2"
    }
}

/** A call's connected time as mm:ss (hours add to the minutes), e.g. 75 gives "01:15". */
fun formatDuration(seconds: Int): String = "%02d:%02d".format(seconds / 60, seconds % 60)

/** The speaker setting the call audio starts with (read by the call's audio effects). */
fun readSpeaker(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

/** The camera setting the call starts with (FlagResetCoroutine marks the camera set up when it is off), and that mark. */
fun readCameraOn(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value
/**
 * Forwards to CallScreenKt2.writeFlag and returns whatever it returns.
 */
fun writeFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) = CallScreenKt2.writeFlag(state, value)

/** A call control (mute, speaker, camera, hang up): the round icon, its label under it; the colour fills it while it is on. */
fun CallScreen(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, active: Boolean, color: Long, size: Int, onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer, changed: Int) = app.navigation2.drawWith(composer) {
    // The button is centred above its label.
    androidx.compose.foundation.layout.Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
        // An active button takes the Long colour converted through uinames.color. An inactive one
        // uses 0x33FFFFFF, a white at about 20% alpha.
        androidx.compose.material3.FilledIconButton(onClick = onClick, modifier = androidx.compose.ui.Modifier.size(size.dp),
            colors = androidx.compose.material3.IconButtonDefaults.filledIconButtonColors(
                containerColor = if (active) uinames.color(color) else androidx.compose.ui.graphics.Color(0x33FFFFFF))) {
            // The label doubles as the button's content description, so accessibility services
            // read the same text that is shown.
            androidx.compose.material3.Icon(icon, contentDescription = label)
        }
        // The label is white 12 sp text placed under the button.
        androidx.compose.material3.Text(label, color = androidx.compose.ui.graphics.Color.White, fontSize = 12.sp)
    }
}
