/*
 * Compose screens for opening, inspecting and sending red packets, sharing one palette of colors
 * and gradient brushes declared at top level. OpenRedPacketScreen fetches the packet through
 * loadRedPacketDetail, which writes into state holders the screen owns. It then either offers the
 * grab or shows why the grab is not offered, and after a grab it shows a header link to the detail
 * route. RedPacketDetailScreen fetches the same detail on its own and lists the grabs. sendScreen
 * validates the amount, count and wallet balance before showing a pay password dialog, and that
 * dialog's callback posts the send request. Requests go through ApiClient.api inside coroutines
 * started from LaunchedEffect or a remembered scope.
 */
package app.ui4

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belleno.app.data.model.RedPacketDetail
import com.belleno.app.data.model.WalletAccount
import components.PayPasswordDialog
import kotlinx.coroutines.launch
import network.ApiClient
import store.RedPacketCache

/**
 * Base palette shared by every screen here. RedPacketRed is also the text and spinner color on the
 * gold buttons, so changing it affects contrast there too.
 */
val RedPacketRed = Color(0xFF7F1D1D)
val RedPacketGold = Color(0xFFFBBF24)
val RedPacketAmber = Color(0xFFF59E0B)
val RedPacketPink = Color(0xFFFCA5A5)

/**
 * Diagonal backdrop for the send screen. Compose resolves infinite end coordinates to the size of
 * the area being drawn, so the gradient always runs corner to corner, whatever the screen size.
 */
val RedPacketBackground = Brush.linearGradient(
    listOf(Color(0xFF1C0505), Color(0xFF5C0A0A), RedPacketRed),
    start = Offset(0f, 0f),
    end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
)
/**
 * Vertical backdrop for the open screen. x stays 0 at both ends, and the infinite y stretches the
 * gradient to the bottom edge.
 */
val RedPacketOpenBackground = Brush.linearGradient(
    listOf(RedPacketRed, Color(0xFF3B0000)),
    start = Offset(0f, 0f),
    end = Offset(0f, Float.POSITIVE_INFINITY)
)
/**
 * Same vertical layout as the open backdrop, with a third stop added for the detail screen.
 */
val RedPacketDetailBackground = Brush.linearGradient(
    listOf(RedPacketRed, Color(0xFF3B0000), Color(0xFF1F2937)),
    start = Offset(0f, 0f),
    end = Offset(0f, Float.POSITIVE_INFINITY)
)
/**
 * Left-to-right fill for the send button's inner Box. That Box supplies the visible face because
 * the Button container itself is transparent.
 */
val RedPacketButtonBrush = Brush.horizontalGradient(listOf(Color(0xFFFCD34D), RedPacketAmber))
/**
 * Shared by the closed-packet disc and the open button, so both draw the same gold gradient.
 */
val RedPacketGoldBrush = Brush.linearGradient(listOf(RedPacketGold, RedPacketAmber))

/**
 * Screen for opening one red packet. message and senderName come from the caller and are shown as
 * given, while everything about the packet's state comes from the server. The view has two phases.
 * Before a grab, when justOpened and alreadyGrabbed are both false, it shows the closed packet
 * and, at the bottom, a spinner, a detail button, a status text or the open button. Once either
 * flag turns true, it shows the amount and a header link to the detail route.
 */
@Composable
fun OpenRedPacketScreen(
    redPacketId: Int,
    message: String,
    senderName: String,
    onBack: () -> Unit,
    onNavigate: (String) -> Unit
) {
    // Several of these flags are passed as MutableState holders to loadRedPacketDetail, which
    // writes into them from outside this function. That is why they stay holders instead of
    // delegated vars.
    val isOpening = remember { mutableStateOf(false) }
    val justOpened = remember { mutableStateOf(false) }
    // Holds either the amount just grabbed or the user's earlier grab found on load. The same
    // state feeds both result views.
    val grabAmount = remember { mutableStateOf(0.0) }
    val detail = remember { mutableStateOf<RedPacketDetail?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val alreadyGrabbed = remember { mutableStateOf(false) }
    val isSender = remember { mutableStateOf(false) }
    val isExpired = remember { mutableStateOf(false) }
    val isFinished = remember { mutableStateOf(false) }
    val isLoaded = remember { mutableStateOf(false) }
    // showIcon and showAmount only drive the entry animations below. Flipping one from false to
    // true starts its springs.
    val showIcon = remember { mutableStateOf(false) }
    val showAmount = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // A damping ratio below 1 lets the scale overshoot 1 briefly before settling, so the icon pops
    // in from 30% size. Alpha uses the default spring damping, so it fades in without a bounce.
    val iconScale by animateFloatAsState(
        if (showIcon.value) 1f else 0.3f,
        spring(dampingRatio = 0.6f, stiffness = 400f),
        label = "iconScale"
    )
    val iconAlpha by animateFloatAsState(
        if (showIcon.value) 1f else 0f,
        spring(stiffness = 400f),
        label = "iconAlpha"
    )
    // Same pop-in for the grabbed amount, with slightly lower damping (0.55 against 0.6), so it
    // bounces a little more than the icon.
    val amountScale by animateFloatAsState(
        if (showAmount.value) 1f else 0.3f,
        spring(dampingRatio = 0.55f, stiffness = 400f),
        label = "amountScale"
    )
    val amountAlpha by animateFloatAsState(
        if (showAmount.value) 1f else 0f,
        spring(stiffness = 400f),
        label = "amountAlpha"
    )

    // Keyed on Unit, so the load runs once when the screen enters composition and not again if
    // redPacketId changes while it stays shown. showIcon is set only after the load returns.
    // loadRedPacketDetail swallows its own exceptions, so the icon animates in once the request
    // has finished, whatever the outcome.
    LaunchedEffect(Unit) {
        loadRedPacketDetail(redPacketId, detail, isSender, isExpired, isFinished, alreadyGrabbed, grabAmount, isLoaded)
        showIcon.value = true
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RedPacketOpenBackground)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(horizontal = 20.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
                Spacer(Modifier.weight(1f))
                // The details link appears only once the user holds a share, either just grabbed
                // or found on load.
                if (justOpened.value || alreadyGrabbed.value) {
                    Text(
                        "查看详情",
                        modifier = Modifier.clickable { onNavigate("redpacket_detail/$redPacketId") },
                        color = RedPacketGold,
                        fontSize = 14.sp
                    )
                }
            }

            // This weighted Spacer and the one further down split the free height equally, which
            // keeps the middle block vertically centred.
            Spacer(Modifier.weight(1f))

            // Pre-grab view: the closed packet, the sender line, the greeting and any error left
            // by a failed grab.
            if (!justOpened.value && !alreadyGrabbed.value) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        // graphicsLayer scales and fades the disc without changing its measured
                        // 120dp size, so the animation does not shift the surrounding layout.
                        Box(
                            modifier = Modifier
                                .size(120.dp)
                                .graphicsLayer {
                                    scaleX = iconScale
                                    scaleY = iconScale
                                    alpha = iconAlpha
                                }
                                .shadow(20.dp, CircleShape, ambientColor = RedPacketGold.copy(alpha = 0.4f))
                                .background(RedPacketGoldBrush, CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Text("🧧", fontSize = 56.sp)
                        }
                    }
                    Text(
                        "$senderName 的红包",
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // A blank message, meaning empty or whitespace only, falls back to a fixed
                    // greeting.
                    Text(
                        if (message.isBlank()) "恭喜发财，大吉大利" else message,
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Copied into a local so the smart cast to non-null holds for the Text call.
                    val error = errorMessage.value
                    if (error != null) {
                        Text(error, color = RedPacketPink, fontSize = 13.sp)
                    }
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("🎉", fontSize = 60.sp)
                    // A grab found on load without a fresh grab shows the static amount. A fresh
                    // grab takes the animated branch, even when alreadyGrabbed is also true.
                    if (alreadyGrabbed.value && !justOpened.value) {
                        Text(
                            "你已经领过了",
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // %.2f rounds to two decimals. For example, 3.456 shows as ¥ 3.46 and 5.0
                        // as ¥ 5.00.
                        Text(
                            "¥ " + String.format("%.2f", grabAmount.value),
                            color = RedPacketGold,
                            fontSize = 48.sp,
                            fontWeight = FontWeight.Bold
                        )
                    } else {
                        Text(
                            "恭喜发财",
                            color = Color.White.copy(alpha = 0.8f),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Scale and alpha come from showAmount, which is set in the same step as
                        // justOpened. The amount therefore grows from 30% with a bounce when this
                        // branch first appears.
                        Text(
                            "¥ " + String.format("%.2f", grabAmount.value),
                            modifier = Modifier.graphicsLayer {
                                scaleX = amountScale
                                scaleY = amountScale
                                alpha = amountAlpha
                            },
                            color = RedPacketGold,
                            fontSize = 52.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text("已存入零钱", color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
                    }
                }
            }

            // While the result view is showing, the else branch at the bottom keeps an 80dp gap in
            // place of the button area.
            Spacer(Modifier.weight(1f))

            if (!justOpened.value && !alreadyGrabbed.value) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 80.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Checked in this order: a spinner until the load finishes, then sender,
                    // expired and finished, and only otherwise the open button. Because sender
                    // comes first, the sender always gets the detail button, even on an expired or
                    // finished packet. A failed load leaves every flag false, so it ends on the
                    // open button.
                    if (!isLoaded.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(40.dp),
                            color = RedPacketGold,
                            strokeWidth = 3.dp
                        )
                    } else if (isSender.value) {
                        Box(
                            modifier = Modifier
                                .size(100.dp)
                                .clip(CircleShape)
                                .background(
                                    Brush.linearGradient(
                                        listOf(RedPacketGold.copy(alpha = 0.5f), RedPacketAmber.copy(alpha = 0.5f))
                                    )
                                )
                                .clickable { onNavigate("redpacket_detail/$redPacketId") },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                "查看\n详情",
                                color = RedPacketRed,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                lineHeight = 20.sp
                            )
                        }
                    } else if (isExpired.value) {
                        Text("红包已过期", color = Color.White.copy(alpha = 0.5f), fontSize = 14.sp)
                    } else if (isFinished.value) {
                        Text("红包已被领完", color = Color.White.copy(alpha = 0.5f), fontSize = 14.sp)
                    } else {
                        // Open button. The shadow is applied before the clip so it is drawn
                        // outside the circle. clickable comes after the clip so the touch ripple
                        // stays inside it.
                        Box(
                            modifier = Modifier
                                .size(100.dp)
                                .shadow(16.dp, CircleShape, ambientColor = RedPacketGold.copy(alpha = 0.5f))
                                .clip(CircleShape)
                                .background(RedPacketGoldBrush)
                                .clickable(enabled = !isOpening.value) {
                                    // Taps are disabled while isOpening is true, which covers the
                                    // time from the start of the request until the try/catch below
                                    // completes.
                                    scope.launch {
                                        isOpening.value = true
                                        errorMessage.value = null
                                        try {
                                            // Success needs both a true success flag and a
                                            // non-null grab. If either is missing, the attempt
                                            // takes the refusal path.
                                            val response = ApiClient.api.grabRedPacket(redPacketId)
                                            val grab = response.data
                                            if (response.success && grab != null) {
                                                // On success the screen flips to the animated result
                                                // view and the id is passed to
                                                // RedPacketCache.markGrabbed.
                                                grabAmount.value = grab.amount
                                                justOpened.value = true
                                                showAmount.value = true
                                                RedPacketCache.markGrabbed(redPacketId)
                                            } else {
                                                // On refusal the server message is shown and the
                                                // detail is fetched again, so finished, expired or
                                                // alreadyGrabbed can move the screen to the matching
                                                // state. For example, a packet emptied by others
                                                // then shows the finished text instead of the
                                                // button.
                                                errorMessage.value = response.message
                                                loadRedPacketDetail(
                                                    redPacketId, detail, isSender, isExpired, isFinished,
                                                    alreadyGrabbed, grabAmount, isLoaded
                                                )
                                            }
                                        } catch (e: Exception) {
                                            // A thrown exception only sets its message and does
                                            // not reload. A null message leaves no error line.
                                            errorMessage.value = e.message
                                        }
                                        // Reset after the try/catch, so the button re-enables
                                        // after success, refusal and caught exceptions alike.
                                        isOpening.value = false
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // While the request runs, the spinner replaces the button label.
                            if (isOpening.value) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(28.dp),
                                    color = RedPacketRed,
                                    strokeWidth = 3.dp
                                )
                            } else {
                                Text("拆开", color = RedPacketRed, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                            }
                        }
                    }
                }
            } else {
                Spacer(Modifier.height(80.dp))
            }
        }
    }
}

/**
 * Shows one red packet's totals, status and list of grabs, fetched separately from the open
 * screen. It has three exclusive views: a spinner while isLoading, a failure text if detail stayed
 * null, and otherwise the content.
 */
@Composable
fun RedPacketDetailScreen(redPacketId: Int, onBack: () -> Unit) {
    var detail by remember { mutableStateOf<RedPacketDetail?>(null) }
    var isLoading by remember { mutableStateOf(true) }

    // Keyed on redPacketId, so a different id restarts the fetch. A refused response and a caught
    // exception both leave detail null. isLoading is then cleared, which routes to the failure
    // text.
    LaunchedEffect(redPacketId) {
        try {
            val response = ApiClient.api.getRedPacketDetail(redPacketId)
            if (response.success) {
                detail = response.data
            }
        } catch (_: Exception) {
        }
        isLoading = false
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RedPacketDetailBackground)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(horizontal = 20.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
                Spacer(Modifier.weight(1f))
                Text("红包详情", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.weight(1f))
                // A fixed spacer on the right balances the back button, so the two weighted
                // spacers centre the title.
                Spacer(Modifier.size(48.dp))
            }

            if (isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = RedPacketGold)
                }
            } else if (detail == null) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("加载失败", color = Color.White.copy(alpha = 0.5f))
                }
            } else {
                // detail is a delegated state var, so it cannot be smart-cast. The branch above
                // has already handled null, and the value is read once here for the rest of the
                // block.
                val current = detail!!
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The avatar is drawn only when present. A value not starting with http, a
                    // test that also matches https, is prefixed with a fixed base address. For
                    // example, avatars/7.png becomes that base followed by avatars/7.png.
                    var avatar = current.sender?.avatar
                    if (avatar != null) {
                        if (!avatar.startsWith("http")) {
                            avatar = "https://api.example/" + avatar
                        }
                        AsyncImage(
                            model = avatar,
                            contentDescription = null,
                            modifier = Modifier
                                .size(56.dp)
                                .clip(CircleShape)
                                .background(Color.White.copy(alpha = 0.1f))
                        )
                        Spacer(Modifier.height(4.dp))
                    }
                    // A missing sender or nickname falls back to a generic user label.
                    Text(
                        current.sender?.nickname ?: "用户",
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // Only a null message falls back to the greeting here. Unlike the blank check
                    // on the open screen, an empty string is shown as is.
                    Text(
                        current.message ?: "恭喜发财，大吉大利",
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 16.sp
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Text("¥", color = RedPacketGold, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                        // The total is formatted to two decimals, so 10 shows as 10.00 next to the
                        // separate ¥ sign.
                        Text(
                            String.format("%.2f", current.totalAmount),
                            color = RedPacketGold,
                            fontSize = 36.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // Counts and sums the grabs on the client, and a null list counts as zero. For
                    // example, grabs of 1.20 and 3.30 with count 5 read 2/5 with a total of 4.50.
                    val grabbedCount = current.grabs?.size ?: 0
                    var grabbedTotal = 0.0
                    val grabs = current.grabs
                    if (grabs != null) {
                        for (grab in grabs) {
                            grabbedTotal += grab.amount
                        }
                    }
                    Text(
                        "$grabbedCount/${current.count} 人已领，共 ¥" + String.format("%.2f", grabbedTotal),
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 13.sp
                    )
                    // Only finished and expired get their own labels. Any other status, null
                    // included, shows as in progress.
                    val statusText = when (current.status) {
                        "finished" -> "已领完"
                        "expired" -> "已过期"
                        else -> "进行中"
                    }
                    Text(
                        statusText,
                        modifier = Modifier
                            .background(RedPacketGold.copy(alpha = 0.15f), CircleShape)
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        color = RedPacketGold.copy(alpha = 0.8f),
                        fontSize = 12.sp
                    )
                }

                HorizontalDivider(color = Color.White.copy(alpha = 0.15f))

                // A null list and an empty list both show the placeholder text. Otherwise each
                // grab becomes one row, with its amount pushed to the right edge by a weighted
                // spacer.
                val grabList = current.grabs
                if (!grabList.isNullOrEmpty()) {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(grabList) { grab ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(Modifier.weight(1f))
                                Text(
                                    "¥" + String.format("%.2f", grab.amount),
                                    color = RedPacketGold,
                                    fontSize = 15.sp
                                )
                            }
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("暂无人领取", color = Color.White.copy(alpha = 0.5f), fontSize = 14.sp)
                    }
                }
            }
        }
    }
}

/**
 * Selectable option card with an icon, a title and a radio-style indicator. The caller's modifier
 * is applied first, so its weight sets the card's bounds before the rounded clip, background,
 * border and click area. clickable comes before padding, so taps on the padding count too. The
 * card keeps no state of its own: selected only changes colors, font weight and the inner dot.
 */
@Composable
fun TypeCard(
    title: String,
    icon: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Both fills are translucent so the backdrop shows through, and selection tints the fill and
    // border gold.
    val background = if (selected) RedPacketGold.copy(alpha = 0.1f) else Color.White.copy(alpha = 0.04f)
    val borderColor = if (selected) RedPacketGold.copy(alpha = 0.5f) else Color.White.copy(alpha = 0.06f)

    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(background)
            .border(1.dp, borderColor, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(icon, fontSize = 18.sp)
        Spacer(Modifier.width(8.dp))
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = if (selected) RedPacketGold else Color.White.copy(alpha = 0.6f),
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
        )
        // Selection radio
        Box(
            modifier = Modifier
                .size(18.dp)
                .border(1.5.dp, if (selected) RedPacketGold else Color.White.copy(alpha = 0.2f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The inner dot is drawn only when selected, leaving an empty ring otherwise.
            if (selected) {
                Box(
                    Modifier
                        .size(10.dp)
                        .background(RedPacketGold, CircleShape)
                )
            }
        }
    }
}

/**
 * Form for sending a red packet to a user or a group. redType is lucky or normal, and it decides
 * both the amount label and whether the count row is shown. The send button only validates the
 * input and opens one of three dialogs. The request itself is sent from the pay password dialog's
 * confirm callback, which reports the new id, the message and the type through onSuccess.
 */
@Composable
fun sendScreen(
    targetId: Int,
    targetName: String,
    chatType: String,
    onBack: () -> Unit,
    onSuccess: (Int, String, String) -> Unit,
    onNavigate: (String) -> Unit
) {
    // The type strings lucky and normal are passed unchanged to sendRedPacket below.
    var redType by remember { mutableStateOf("lucky") }
    var amount by remember { mutableStateOf("") }
    // Count starts at 1. It is validated and sent for both types, though its field is shown only
    // for the lucky type.
    var count by remember { mutableStateOf("1") }
    var message by remember { mutableStateOf("恭喜发财，大吉大利") }
    var payPassword by remember { mutableStateOf("") }
    var isSending by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // The wallet is kept in an explicit holder so the holder itself can be passed to
    // LoadWalletAccount, while wallet delegates reads to the same holder. While wallet is null,
    // the send button opens the open-wallet dialog instead of the pay dialog.
    val walletState = remember { mutableStateOf<WalletAccount?>(null) }
    var wallet by walletState
    var showPayDialog by remember { mutableStateOf(false) }
    var showOpenWalletDialog by remember { mutableStateOf(false) }
    var showRechargeDialog by remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()

    // Keyed on Unit, so this call starts once when the screen enters composition.
    LaunchedEffect(Unit) {
        LoadWalletAccount(walletState)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RedPacketBackground)
    ) {
        // Background glow
        Box(
            modifier = Modifier
                .size(300.dp)
                .offset(x = 80.dp, y = (-100).dp)
                .background(
                    Brush.radialGradient(listOf(Color(0x26DC2626), Color.Transparent), radius = 400f),
                    CircleShape
                )
        )

        Column(modifier = Modifier.fillMaxSize()) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.2f))
                    .statusBarsPadding()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier
                        .size(36.dp)
                        .background(Color.White.copy(alpha = 0.1f), CircleShape)
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
                Spacer(Modifier.weight(1f))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("🧧", fontSize = 16.sp)
                    Text("发红包", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(Modifier.weight(1f))
                // The 36dp spacer matches the 36dp back button, so the title sits centred between
                // the weighted spacers.
                Spacer(Modifier.size(36.dp))
            }

            // Scrollable content
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Default.Person,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = RedPacketGold
                    )
                    Spacer(Modifier.width(6.dp))
                    Text("发给 $targetName", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
                    // Group chats get an extra tag after the target name. Any other chatType shows
                    // the name alone.
                    if (chatType == "group") {
                        Text(" · 群红包", color = Color.White.copy(alpha = 0.4f), fontSize = 12.sp)
                    }
                }

                // Red packet type selector
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Each card writes its own type string on tap, and selection is derived by
                    // comparing redType. Since redType only ever holds one of these two strings,
                    // exactly one card is selected.
                    TypeCard(
                        "拼手气红包", "🎲", redType == "lucky",
                        { redType = "lucky" },
                        Modifier.weight(1f)
                    )
                    TypeCard(
                        "普通红包", "💝", redType == "normal",
                        { redType = "normal" },
                        Modifier.weight(1f)
                    )
                }

                // Form
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(Color.White.copy(alpha = 0.06f), RoundedCornerShape(18.dp))
                        .border(1.dp, RedPacketGold.copy(alpha = 0.15f), RoundedCornerShape(18.dp))
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White.copy(alpha = 0.05f))
                            .padding(top = 24.dp, bottom = 8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The label reads as a total for lucky and as a per-packet amount for
                        // normal. The number entered is sent as typed in both cases.
                        Text(
                            if (redType == "lucky") "总金额（元）" else "单个金额（元）",
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 13.sp
                        )
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                "¥",
                                modifier = Modifier.padding(bottom = 8.dp),
                                color = RedPacketGold.copy(alpha = 0.9f),
                                fontSize = 28.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            Spacer(Modifier.width(6.dp))
                            // Input is not filtered. The decimal keyboard shapes what is offered,
                            // but every change is stored, and parsing happens only when send is
                            // pressed.
                            TextField(
                                value = amount,
                                onValueChange = { amount = it },
                                modifier = Modifier.width(200.dp),
                                textStyle = TextStyle(
                                    color = Color.White,
                                    fontSize = 48.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                ),
                                placeholder = {
                                    Text("0.00", color = Color.White.copy(alpha = 0.3f), fontSize = 48.sp)
                                },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                                singleLine = true,
                                colors = TextFieldDefaults.colors(
                                    focusedContainerColor = Color.Transparent,
                                    unfocusedContainerColor = Color.Transparent,
                                    cursorColor = RedPacketGold,
                                    focusedIndicatorColor = Color.Transparent,
                                    unfocusedIndicatorColor = Color.Transparent
                                )
                            )
                        }
                        Spacer(Modifier.height(4.dp))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 40.dp)
                                .height(1.dp)
                                .background(RedPacketGold.copy(alpha = 0.3f))
                        )
                        // The balance line appears only once a wallet account is present.
                        val account = wallet
                        if (account != null) {
                            Spacer(Modifier.height(8.dp))
                            Text(
                                "可用余额 ¥" + String.format("%.2f", account.balance),
                                color = Color.White.copy(alpha = 0.4f),
                                fontSize = 12.sp
                            )
                        }
                        Spacer(Modifier.height(12.dp))
                    }
                    HorizontalDivider(color = Color.White.copy(alpha = 0.1f))

                    // The count row and its divider exist only for the lucky type.
                    if (redType == "lucky") {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp, vertical = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("🎁", fontSize = 14.sp)
                            Spacer(Modifier.width(8.dp))
                            Text("红包个数", color = Color.White.copy(alpha = 0.8f), fontSize = 15.sp)
                            Spacer(Modifier.weight(1f))
                            TextField(
                                value = count,
                                onValueChange = { count = it },
                                modifier = Modifier.width(60.dp),
                                textStyle = TextStyle(
                                    color = RedPacketGold,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.End
                                ),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                singleLine = true,
                                colors = TextFieldDefaults.colors(
                                    focusedContainerColor = Color.Transparent,
                                    unfocusedContainerColor = Color.Transparent,
                                    cursorColor = RedPacketGold,
                                    focusedIndicatorColor = Color.Transparent,
                                    unfocusedIndicatorColor = Color.Transparent
                                )
                            )
                            Text("个", color = Color.White.copy(alpha = 0.5f), fontSize = 14.sp)
                        }
                        HorizontalDivider(color = Color.White.copy(alpha = 0.1f))
                    }

                    // Message
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("💬", fontSize = 14.sp)
                        Spacer(Modifier.width(10.dp))
                        TextField(
                            value = message,
                            onValueChange = { message = it },
                            modifier = Modifier.weight(1f),
                            textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                            placeholder = {
                                Text("恭喜发财，大吉大利", color = Color.White.copy(alpha = 0.3f), fontSize = 14.sp)
                            },
                            singleLine = true,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                cursorColor = RedPacketGold,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent
                            )
                        )
                    }
                }

                // One error line serves both the form checks and failed send requests.
                val error = errorMessage
                if (error != null) {
                    Text(
                        error,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = RedPacketPink,
                        fontSize = 13.sp
                    )
                }

                // Send button
                Button(
                    onClick = {
                        errorMessage = null
                        val amountValue = amount.toDoubleOrNull()
                        val countValue = count.toIntOrNull()
                        val account = wallet
                        when {
                            // Checks run top to bottom and stop at the first hit. Amount 0, a
                            // negative amount or text that does not parse stops here. Amount 12.5,
                            // count 3 and a balance of 10 pass the first two checks, and then 10 <
                            // 12.5 opens the recharge dialog.
                            amountValue == null || amountValue <= 0.0 -> errorMessage = "请输入金额"
                            countValue == null || countValue <= 0 -> errorMessage = "请输入红包个数"
                            // With no wallet account yet, this offers to open one instead of
                            // asking for the password.
                            account == null -> showOpenWalletDialog = true
                            // The null check above smart-casts account to non-null here. The
                            // balance is compared against the entered amount as typed.
                            account.balance < amountValue -> showRechargeDialog = true
                            else -> showPayDialog = true
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 16.dp)
                        .shadow(12.dp, RoundedCornerShape(16.dp), ambientColor = RedPacketGold.copy(alpha = 0.4f)),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    contentPadding = PaddingValues()
                ) {
                    // The Button has zero content padding, so this gradient Box fills the whole
                    // transparent button.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(RedPacketButtonBrush),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("发红包", color = RedPacketRed, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    }
                }

                // A static notice. Nothing in this screen acts on it.
                Text(
                    "红包24小时内未被领取，将自动退回零钱",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    color = Color.White.copy(alpha = 0.3f),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(40.dp))
            }
        }
    }

    // Recomputed on every recomposition for the dialog. The fallbacks 0.0 and 1 only apply to text
    // that does not parse, and the dialog is opened only after both values have passed the send
    // button's checks.
    val amountValue = amount.toDoubleOrNull() ?: 0.0
    val countValue = count.toIntOrNull() ?: 1
    // Composed on every pass, with showPayDialog as its first argument. The confirm lambda
    // receives the entered password, and the last lambda hides the dialog and clears the error.
    PayPasswordDialog(
        showPayDialog,
        "发红包",
        String.format("%.2f", amountValue),
        if (redType == "lucky") "共 $countValue 个红包" else "普通红包",
        isSending,
        errorMessage,
        { password ->
            payPassword = password
            // Sends the values parsed at composition time, so amount 8.8 and count 4 go out as 8.8
            // and 4. On success the dialog is hidden before onSuccess receives the new packet id.
            // On refusal or a caught exception, showPayDialog stays true and the message is shown.
            scope.launch {
                isSending = true
                errorMessage = null
                try {
                    val response = ApiClient.api.sendRedPacket(
                        targetId, chatType, redType, amountValue, countValue, message, password
                    )
                    val redPacketId = response.data
                    if (response.success && redPacketId != null) {
                        showPayDialog = false
                        onSuccess(redPacketId, message, redType)
                    } else {
                        errorMessage = response.message
                    }
                } catch (e: Exception) {
                    errorMessage = e.message
                }
                // Cleared after the try/catch, so the sending flag ends on both success and
                // failure.
                isSending = false
            }
        },
        {
            // Dismissing also clears the error, so a reopened dialog starts without the old
            // message.
            showPayDialog = false
            errorMessage = null
        }
    )

    // Both prompts send the user to the wallet route. Cancel or dismiss only hides the prompt and
    // leaves the form as filled.
    if (showOpenWalletDialog) {
        AlertDialog(
            onDismissRequest = { showOpenWalletDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showOpenWalletDialog = false
                    onNavigate("wallet")
                }) {
                    Text("去开通")
                }
            },
            dismissButton = {
                TextButton(onClick = { showOpenWalletDialog = false }) {
                    Text("取消")
                }
            },
            title = { Text("提示") },
            text = { Text("请先开通钱包") }
        )
    }
    if (showRechargeDialog) {
        AlertDialog(
            onDismissRequest = { showRechargeDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showRechargeDialog = false
                    onNavigate("wallet")
                }) {
                    Text("去充值")
                }
            },
            dismissButton = {
                TextButton(onClick = { showRechargeDialog = false }) {
                    Text("取消")
                }
            },
            title = { Text("提示") },
            text = { Text("余额不足") }
        )
    }
}

/** Loads the red packet and fills the given states; [isLoaded] is set whatever the outcome. */
suspend fun loadRedPacketDetail(
    redPacketId: Int,
    detail: MutableState<RedPacketDetail?>,
    isSender: MutableState<Boolean>,
    isExpired: MutableState<Boolean>,
    isFinished: MutableState<Boolean>,
    alreadyGrabbed: MutableState<Boolean>,
    grabAmount: MutableState<Double>,
    isLoaded: MutableState<Boolean>
) {
    // Any exception is swallowed so execution always reaches isLoaded. On failure, every other
    // state keeps its previous value.
    try {
        val response = ApiClient.api.getRedPacketDetail(redPacketId)
        val data = response.data
        if (response.success && data != null) {
            detail.value = data
            // isSender needs a known current user. Without the myId null check, a packet with no
            // sender id would match a missing user, since null equals null.
            val myId = ApiClient.currentUser?.id
            isSender.value = myId != null && data.sender?.id == myId
            // Status strings are compared exactly, and any other value clears both flags.
            isExpired.value = data.status == "expired"
            isFinished.value = data.status == "finished"
            val myGrabAmount = data.myGrabAmount
            // Only a positive earlier grab counts. A null or zero amount leaves alreadyGrabbed and
            // grabAmount untouched, and nothing here ever sets them back to false.
            if (myGrabAmount != null && myGrabAmount > 0.0) {
                alreadyGrabbed.value = true
                grabAmount.value = myGrabAmount
                RedPacketCache.markGrabbed(redPacketId)
            }
        }
    } catch (_: Exception) {
    }
    isLoaded.value = true
}
