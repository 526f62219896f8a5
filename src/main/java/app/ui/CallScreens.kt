/*
 * Draws the incoming-call screens in Compose and one text-field helper, and the file-level
 * suppression lets the code reach members the compiler would otherwise reject as not visible.
 * showIncomingCallPulse is the entry point: it runs a shared pulse animation, holds a local
 * expanded flag, and crossfades between the compact top banner from showCallControls and the
 * full-screen prompt from showIncomingCallPrompt. Tapping the banner card sets the flag, and the
 * prompt's collapse button clears it. Accept and reject callbacks pass unchanged to both screens.
 * renderTextField is separate: it derives an offset and a line height from its state and passes
 * them to Z3.j0_2.d.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.IncomingCall
import app.icons.PhoneIcons
import app.icons.VideocamIcons
import app.network.SessionManager
import app.shapes.AvatarShapes
import coil.compose.AsyncImage
import kotlin.math.min

/**
 * Compact banner pinned to the top of the screen. Despite its name, the visible flag only chooses
 * the video or audio subtitle; showIncomingCallPulse passes isVideo into it.
 */
@Composable
fun showCallControls(
    call: IncomingCall, visible: Boolean,
    onAccept: () -> Unit, onReject: () -> Unit, onCardClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters here. The first two paddings sit outside the shadow and clip, so
        // they act as a margin around the card. clickable comes after clip, so the ripple stays
        // inside the rounded corners. The last padding comes after clickable, so taps on the inner
        // padding still count as card clicks.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp)
                .padding(top = 10.dp)
                .shadow(12.dp, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFF1C1C1E).copy(alpha = 0.92f))
                .clickable { onCardClick() }
                .padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Avatar
            if (call.fromUserAvatar.isNotEmpty()) {
                // Runs only when the avatar string is non-empty. The value goes through
                // SessionManager.resolveImageUrl before Coil loads it, and Crop fills the 46dp
                // square without letterboxing.
                AsyncImage(
                    model = SessionManager.resolveImageUrl(call.fromUserAvatar),
                    contentDescription = call.fromUserName,
                    modifier = Modifier.size(46.dp).clip(AvatarShapes.avatarShape(46.dp))
                        .border(1.dp, Color.White.copy(alpha = 0.2f), CircleShape),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Fallback for an empty avatar string: a gradient circle showing the first
                // character of the name.
                Box(
                    Modifier.size(46.dp).clip(CircleShape)
                        .background(Brush.linearGradient(listOf(Color(0xFF7C3AED), Color(0xFFEC4899)))),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        (call.fromUserName ?: "").take(1), color = Color.White,
                        fontSize = 18.sp, fontWeight = FontWeight.Bold,
                    )
                }
            }

            // weight(1f) lets the name column take the width left after the avatar and the two
            // 38dp buttons, so a long name is cut to one line and never pushes the buttons off the
            // card.
            Column(Modifier.weight(1f)) {
                Text(
                    call.fromUserName ?: "", color = Color.White,
                    fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1,
                )
                Text(
                    if (visible) "云帆视频..." else "云帆音频...",
                    color = Color.White.copy(alpha = 0.65f), fontSize = 12.sp, maxLines = 1,
                )
            }

            // Reject sits before accept, so reject is on the left and accept on the rightmost edge
            // of the card.
            Box(
                Modifier.size(38.dp).clip(CircleShape).background(Color(0xFFEF4444))
                    .clickable { onReject() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    RejectIcons.cachedIcon(), contentDescription = null,
                    modifier = Modifier.size(16.dp), tint = Color.White,
                )
            }
            Box(
                Modifier.size(38.dp).clip(CircleShape).background(Color(0xFF22C55E))
                    .clickable { onAccept() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    AcceptIcons.cachedIcon(), contentDescription = null,
                    modifier = Modifier.size(16.dp), tint = Color.White,
                )
            }
        }

        // Takes all leftover height below the card, so the Column fills the screen while the card
        // stays at the top.
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Full-screen answer view. visible is treated as the video flag. widthFraction and alpha drive the
 * outer pulse ring and are expected to be the live pulse values from showIncomingCallPulse.
 */
@Composable
fun showIncomingCallPrompt(
    call: IncomingCall, visible: Boolean, widthFraction: Float, alpha: Float,
    onAccept: () -> Unit, onReject: () -> Unit, onCollapse: () -> Unit,
) {
    val isVideo = visible

    // Full-screen gradient background
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Brush.linearGradient(listOf(
                Color(0xFF12005E), Color(0xFF1A0533), Color(0xFF0D0D0D),
            ))),
    ) {
        Canvas(Modifier.fillMaxSize()) {
            // drawCircle defaults to the canvas centre, and the radius is half the shorter side.
            // On a 400 by 800 canvas the radius is 200, so the faint disc spans the full width.
            drawCircle(Color.White.copy(alpha = 0.04f), radius = size.minDimension / 2f)
        }

        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Top bar — collapse button
            Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp)) {
                Box(
                    Modifier.size(36.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.1f))
                        .clickable { onCollapse() },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        CollapseIcons.cachedIcon(), contentDescription = "收起",
                        modifier = Modifier.size(20.dp), tint = Color.White.copy(alpha = 0.6f),
                    )
                }
            }

            // This spacer and the one before the action row share the leftover height equally,
            // which centres the avatar block between the top bar and the buttons.
            Spacer(Modifier.weight(1f))

            // RoundedCornerShape(50) is a percentage, so the chip becomes a pill whatever its
            // size.
            Surface(shape = RoundedCornerShape(50), color = Color.White.copy(alpha = 0.12f)) {
                Icon(
                    if (isVideo) VideocamIcons.getVideocamIcon() else PhoneIcons.cachedIcon(),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp).size(16.dp),
                    tint = Color.White,
                )
            }
            Spacer(Modifier.height(28.dp))

            // Pulsing rings around the avatar
            Box(contentAlignment = Alignment.Center) {
                // Children of this Box stack in declaration order, so this pulsing ring is drawn
                // beneath the 140dp halo and the 124dp avatar. With widthFraction between 1 and
                // 1.15, its size moves between 150dp and 172.5dp, so at least 5dp always shows
                // outside the halo.
                Box(
                    Modifier.size((150 * widthFraction).dp).clip(CircleShape).background(
                        if (isVideo) Color(0xFF7C3AED).copy(alpha = alpha)
                        else Color(0xFF22C55E).copy(alpha = alpha)
                    )
                )
                Box(Modifier.size(140.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.08f)))
                Box(
                    Modifier.size(124.dp).clip(CircleShape)
                        .border(3.dp, Brush.linearGradient(listOf(Color(0xFF7C3AED), Color(0xFFEC4899))), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // Same avatar-or-initial choice as the banner, enlarged to 124dp and clipped
                    // to a plain circle, drawn inside the gradient border.
                    if (call.fromUserAvatar.isNotEmpty()) {
                        AsyncImage(
                            model = SessionManager.resolveImageUrl(call.fromUserAvatar),
                            contentDescription = call.fromUserName,
                            modifier = Modifier.size(124.dp).clip(CircleShape),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        Box(
                            Modifier.size(124.dp).clip(CircleShape)
                                .background(Brush.linearGradient(listOf(Color(0xFF7C3AED), Color(0xFFEC4899)))),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                (call.fromUserName ?: "").take(1), color = Color.White,
                                fontSize = 44.sp, fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }

            Spacer(Modifier.height(24.dp))
            Text(
                call.fromUserName ?: "", color = Color.White,
                fontSize = 28.sp, fontWeight = FontWeight.Bold, maxLines = 1,
            )
            Spacer(Modifier.height(8.dp))
            // Subtitle chosen by the same video flag that picks the chip icon and the accept icon.
            Text(if (isVideo) "邀请你进行视频通话..." else "邀请你进行语音通话...", color = Color.White.copy(alpha = 0.65f), fontSize = 15.sp)

            Spacer(Modifier.weight(1f))

            // Action row
            Row(
                modifier = Modifier.navigationBarsPadding().padding(bottom = 60.dp),
                horizontalArrangement = Arrangement.spacedBy(72.dp),
            ) {
                // Reject column on the left, and the 72dp spacing separates it from accept on the
                // right. Each button uses a shadow tinted with its own colour.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        Modifier.size(68.dp)
                            .shadow(16.dp, CircleShape, ambientColor = Color(0xFFEF4444), spotColor = Color(0xFFEF4444))
                            .clip(CircleShape)
                            .background(Brush.linearGradient(listOf(Color(0xFFEF4444), Color(0xFFDC2626))))
                            .clickable { onReject() },
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            RejectIcons.cachedIcon(), contentDescription = null,
                            modifier = Modifier.size(28.dp), tint = Color.White,
                        )
                    }
                    Text("拒绝", color = Color.White.copy(alpha = 0.75f), fontSize = 13.sp, fontWeight = FontWeight.Medium)
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        Modifier.size(68.dp)
                            .shadow(16.dp, CircleShape, ambientColor = Color(0xFF22C55E), spotColor = Color(0xFF22C55E))
                            .clip(CircleShape)
                            .background(Brush.linearGradient(listOf(Color(0xFF22C55E), Color(0xFF16A34A))))
                            .clickable { onAccept() },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The accept button shows the call type's icon, camera or phone, while
                        // reject always shows the same icon.
                        Icon(
                            if (isVideo) VideocamIcons.getVideocamIcon() else PhoneIcons.cachedIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(28.dp), tint = Color.White,
                        )
                    }
                    Text("接听", color = Color.White.copy(alpha = 0.75f), fontSize = 13.sp, fontWeight = FontWeight.Medium)
                }
            }
        }
    }
}

@Composable
fun showIncomingCallPulse(call: IncomingCall, onAccept: () -> Unit, onReject: () -> Unit) {
    // Both floats come from one transition with the same 900ms tween and Reverse mode, so they
    // stay in step. At the start the scale is 1 and alpha 0.6; at 900ms the scale is 1.15 and
    // alpha 0.2, so the ring fades as it grows.
    val pulse = rememberInfiniteTransition(label = "pulse")
    val pulseScale by pulse.animateFloat(
        initialValue = 1f, targetValue = 1.15f,
        animationSpec = infiniteRepeatable(tween(900, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "pulseScale",
    )
    val pulseAlpha by pulse.animateFloat(
        initialValue = 0.6f, targetValue = 0.2f,
        animationSpec = infiniteRepeatable(tween(900, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "pulseAlpha",
    )
    // Only the exact string "video" counts as a video call. Any other value, including another
    // case, is shown as audio.
    val isVideo = call.callType == "video"

    // Whether the full-screen prompt is shown instead of the banner
    var accepting by remember { mutableStateOf(false) }

    // The content lambda reads expanded, not accepting. During the fade, the outgoing screen keeps
    // its old state while the incoming one uses the new state.
    AnimatedContent(
        targetState = accepting,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "incomingCall",
    ) { expanded ->
        if (expanded) {
            // The pulse values keep animating in both states, because the transition is created
            // outside AnimatedContent; only the prompt uses them.
            showIncomingCallPrompt(
                call, isVideo, pulseScale, pulseAlpha, onAccept, onReject,
                onCollapse = { accepting = false },
            )
        } else {
            showCallControls(call, isVideo, onAccept, onReject, onCardClick = { accepting = true })
        }
    }
}

/**
 * Each remember below is keyed on enabled and state, so the observer and provider are rebuilt only
 * when one of those changes, not on every recomposition.
 */
@Composable
fun renderTextField(enabled: Boolean, kind: c2.j_2, state: J0.n0_2) {
    val dragObserver: y0.j0_2 = remember(enabled, state) { J0.i0_2(state, enabled) }
    val offsetProvider: J0.n_2 = remember(enabled, state) { J0.o0_2(state, enabled) }
    val handlesCrossed = R1.O_2.g(state.n().b)
    val selection = state.n()
    // The Long b holds two 32-bit values. enabled takes the upper half, otherwise the lower. For b
    // = 0x0000000500000009, enabled gives 5 and disabled gives 9.
    val offset = (if (enabled) selection.b shr 32 else selection.b and 0xffffffffL).toInt()

    // Height of the text line holding the handle, 0 while there is no layout
    val layoutResult = state.d?.d()
    // The result is 0f when d is null, when the offset is negative, when textLayout.a.a.B is
    // empty, or when the offset is past c(line, false).
    val lineHeight = if (layoutResult != null) {
        val textLayout = layoutResult.a
        if (offset >= 0 && textLayout.a.a.B.length != 0) {
            val paragraphs = textLayout.b
            // The line index is capped by both b - 1 and f - 1. If d(offset) is 7, b is 5 and f is
            // 10, the line becomes 4.
            val line = min(paragraphs.d(offset), min(paragraphs.b - 1, paragraphs.f - 1))
            if (offset <= paragraphs.c(line, false)) {
                paragraphs.m(line)
                val infos = paragraphs.h
                // The cast throws ClassCastException if the chosen entry of h is not an R1.r_2.
                val info = infos[R1.G_2.e(line, infos)] as R1.r_2
                val localLine = line - info.d
                val layout = info.a.d
                layout.e(localLine) - layout.g(localLine)
            } else {
                0f
            }
        } else {
            0f
        }
    } else {
        0f
    }

    // Keyed on dragObserver, so the handler is rebuilt exactly when the observer is, which happens
    // when enabled or state changes.
    val pointerHandler: PointerInputEventHandler = remember(dragObserver) { E0.g_2(3, dragObserver) }
    // pointerInput is keyed on both the observer and the handler, so Compose restarts the gesture
    // coroutine whenever either one is replaced.
    Z3.j0_2.d(
        offsetProvider, enabled, kind, handlesCrossed, 0L, lineHeight,
        Modifier.pointerInput(dragObserver, pointerHandler),
    )
}
