/*
 * Builds a full-screen payment confirmation flow in Compose. headerText keeps all screen state in
 * remembered MutableState holders and starts the order load keyed on orderId. It then shows one of
 * four views: a spinner while loading, errorPanel on a load error, paymentSuccess once paid, and
 * otherwise paymentDetails with a password sheet sliding over it. paymentDetails stacks
 * confirmButtons, amountDisplay and a scrolling body (iconRow, balanceCard, any pay error), with
 * payButtonRow overlaid at the bottom. The password sheet's keypad of chipRow keys drives the six
 * digit boxes in passwordPrompt, and the holder objects themselves, not their values, are handed
 * to the helper calls.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backspace
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.device.isFeatureAvailable
import app.payment.paymentClient
import kotlin.math.roundToLong

/**
 * Shared gradient stops. colorStart also marks filled password boxes and their dots, and both
 * stops drop to 40% alpha for the blocked pay button.
 */
val colorStart = Color(0xFF7C3AED)
val colorEnd = Color(0xFFA855F7)

/**
 * Two-stop gradient used by the enabled pay button and by the done button on the success view.
 */
val gradientTwo: Brush = Brush.linearGradient(listOf(colorStart, colorEnd))

/**
 * Backdrop behind every state of headerText, adding a third, lighter stop after the two shared
 * ones.
 */
val gradientThree: Brush = Brush.linearGradient(listOf(colorStart, colorEnd, Color(0xFFC084FC)))

/**
 * Header block showing a payee icon, the name, the amount split into currency sign, whole part and
 * two-digit cents, and a single-line description; only the amount row is animated.
 */
@Composable
fun amountDisplay(appName: String, amount: Double, description: String) {
    var visible by remember { mutableStateOf(false) }
    // Springs the amount row from 0.8 to 1.0 scale once visible turns true; 0.7 damping gives a
    // slight overshoot before it settles.
    val amountScale by animateFloatAsState(
        targetValue = if (visible) 1.0f else 0.8f,
        animationSpec = spring(dampingRatio = 0.7f, stiffness = 400.0f),
        label = "amountScale"
    )
    // Fades the amount row in from fully transparent over 400 ms, running alongside the scale
    // spring.
    val amountAlpha by animateFloatAsState(
        targetValue = if (visible) 1.0f else 0.0f,
        animationSpec = tween(400),
        label = "amountAlpha"
    )
    // Keyed on Unit, so this runs once each time the composable enters composition: the pop-in
    // plays on first appearance and not when amount later changes.
    LaunchedEffect(Unit) {
        visible = true
    }
    // Rounding to cents happens before the integer division, so a carry reaches the whole part:
    // 12.999 becomes 1300 cents, which shows "13" with cents "00".
    val whole = ((amount * 100).roundToLong() / 100).toString()
    // Both parts are taken from the amount rounded to whole cents. For example,
    // 12.5 gives "12" and 1250 % 100 = 50, so it shows "12.50". %02d pads single digits, so 0.05
    // shows as ".05".
    val cents = String.format("%02d", (amount * 100).roundToLong() % 100)
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(64.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Outlined.Storefront, null, Modifier.size(30.dp), tint = Color.White)
        }
        Text(appName, color = Color.White.copy(alpha = 0.85f), fontSize = 14.sp)
        // Scale and alpha are applied only to this row, so the icon, name and description appear
        // at once while the figures pop in.
        Row(
            modifier = Modifier.scale(scaleX = amountScale, scaleY = amountScale).alpha(amountAlpha),
            verticalAlignment = Alignment.Bottom
        ) {
            // With Alignment.Bottom, the 8 dp bottom padding lifts the smaller sign and cents
            // above the row's bottom edge next to the taller 52 sp whole part.
            Text(
                "\u00a5",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color.White,
                fontSize = 26.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                whole,
                color = Color.White,
                fontSize = 52.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 56.sp
            )
            Text(
                ".$cents",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // Long descriptions are cut to one line with an ellipsis, so the header height stays
        // fixed.
        Text(
            description,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = Color.White.copy(alpha = 0.75f),
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Here scale is the balance and limit is the order amount. A balance exactly equal to the amount
 * counts as sufficient, which matches paymentDetails treating only balance < amount as
 * insufficient. Drawing is left to BalanceCardContent, which receives only the balance and the
 * flag.
 */
@Composable
fun balanceCard(scale: Double, limit: Double, modifier: Modifier) {
    val isSufficient = scale >= limit
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        BalanceCardContent(scale, isSufficient)
    }
}

@Composable
fun payButtonRow(insufficientBalance: Boolean, showLoading: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // The bar's own background covers the scrolling content it overlays in paymentDetails, so text
    // does not show through behind the button.
    Column(
        modifier = modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f))
        // Nav-bar padding sits inside the background column, so the background extends behind the
        // navigation bar while the button and note stay above it.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp).navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The full gradient appears only when paying is possible; a short balance or a payment
            // in progress both give the 40%-alpha version.
            val brush = if (!insufficientBalance && !showLoading) {
                gradientTwo
            } else {
                Brush.linearGradient(listOf(colorStart.copy(alpha = 0.4f), colorEnd.copy(alpha = 0.4f)))
            }
            // The clickable condition repeats the brush condition, so the look and the tappability
            // change together; change both if either rule changes.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(brush)
                    .clickable(enabled = !showLoading && !insufficientBalance, onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // Loading is checked first: while paying, a spinner replaces the label even when
                // the balance is also short.
                if (showLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    // The text reads as insufficient balance when blocked, and as pay now
                    // otherwise.
                    Text(
                        if (insufficientBalance) "余额不足" else "立即付款",
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            Text(
                "使用星港余额支付，安全有保障",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Top bar with a cancel pill on the left and a centred title. Only the pill is clickable, and it
 * calls onDismiss.
 */
@Composable
fun confirmButtons(onDismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.2f))
                .clickable(onClick = onDismiss)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text("取消", color = Color.White, fontSize = 16.sp)
        }
        // The two equal-weight spacers and the 60 dp empty Box on the right place the title near
        // the centre. It is exactly centred only when the cancel pill is also 60 dp wide.
        Spacer(Modifier.weight(1.0f))
        Text("确认付款", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.weight(1.0f))
        Box(Modifier.width(60.dp))
    }
}

/**
 * Full-screen error view with a warning icon, the message and a close button that calls onClose.
 * headerText shows it when the order load sets an error.
 */
@Composable
fun errorPanel(message: String, onClose: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 40 dp corner radius on an 80 dp box makes the warning badge a circle.
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(40.dp))
                .background(Color(0xFFFF9800).copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Outlined.Warning, null, Modifier.size(40.dp), tint = Color(0xFFFF9800))
        }
        Spacer(Modifier.height(20.dp))
        Text(
            message,
            modifier = Modifier.padding(horizontal = 40.dp),
            color = Color.White.copy(alpha = 0.85f),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(20.dp))
        Box(
            modifier = Modifier
                .size(140.dp, 48.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Color.White.copy(alpha = 0.2f))
                .clickable(onClick = onClose),
            contentAlignment = Alignment.Center
        ) {
            Text("关闭", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * Settings-style row: a 34 dp icon tile, a label, and a hint pushed to the right edge. dimmed
 * shrinks the hint from 15 sp to 12 sp and switches it to the muted onSurfaceVariant colour.
 */
@Composable
fun labeledRow(
    iconBackground: Color,
    accentColor: Color,
    icon: @Composable () -> Unit,
    label: String,
    hint: String,
    dimmed: Boolean = false
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(34.dp).clip(RoundedCornerShape(8.dp)).background(iconBackground),
            contentAlignment = Alignment.Center
        ) {
            icon()
        }
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 15.sp)
        // The weighted spacer takes all free width, so the hint is right-aligned; a long hint is
        // cut to one line with an ellipsis.
        Spacer(Modifier.weight(1.0f))
        val hintSize = if (dimmed) 12.sp else 15.sp
        val hintColor = if (dimmed) {
            MaterialTheme.colorScheme.onSurfaceVariant
        } else {
            MaterialTheme.colorScheme.onSurface
        }
        Text(
            hint,
            color = hintColor,
            fontSize = hintSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Stateless order view. Every value and callback comes from headerText, which holds the state and
 * passes in the loaded order fields and the paying and error flags.
 */
@Composable
fun paymentDetails(
    orderId: String,
    appName: String,
    amount: Double,
    description: String,
    detail: String?,
    balance: Double?,
    loading: Boolean,
    errorMessage: String?,
    onCancel: () -> Unit,
    onPay: () -> Unit
) {
    // A null balance never blocks payment and also hides the balance card. For example, balance
    // 5.0 with amount 12.5 gives true and disables the button, while a null balance gives false.
    val insufficientBalance = balance != null && balance < amount
    // The outer Box lets payButtonRow float over the bottom of the column instead of taking its
    // own slot in the layout.
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            confirmButtons(onCancel)
            amountDisplay(appName, amount, description)
            // weight(1f) gives the scroll area the height left below the top bar and amount
            // header, so only the lower part scrolls.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f)
                    .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp))
                    .background(MaterialTheme.colorScheme.background)
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(Modifier.height(20.dp))
                iconRow(appName, detail, orderId, Modifier.padding(horizontal = 16.dp))
                if (balance != null) {
                    Spacer(Modifier.height(12.dp))
                    balanceCard(balance, amount, Modifier.padding(horizontal = 16.dp))
                }
                // This inline error is the pay error passed down from headerText, shown under the
                // cards and not in the password sheet.
                if (errorMessage != null) {
                    Spacer(Modifier.height(8.dp))
                    Row(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Outlined.Warning,
                            null,
                            Modifier.size(14.dp),
                            tint = MaterialTheme.colorScheme.error
                        )
                        Text(errorMessage, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                    }
                }
                // The 120 dp tail spacer lets the last card scroll clear of the overlaid pay bar.
                Spacer(Modifier.height(120.dp))
            }
        }
        payButtonRow(insufficientBalance, loading, onPay, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Root of the flow. It owns every piece of state, starts the order load, and picks the view
 * through a when block. The password sheet is placed after paymentDetails in the same Box, so it
 * draws on top.
 */
@Composable
fun headerText(orderId: String, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    val client = paymentClient()
    val loading = remember { mutableStateOf(true) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val description = remember { mutableStateOf("") }
    // Stays 0.0 until the order load sets it; both the amount display and the balance comparison
    // read this holder.
    val amount = remember { mutableStateOf(0.0) }
    val detail = remember { mutableStateOf<String?>(null) }
    // Placeholder payee name shown until the loaded order provides one.
    val appName = remember { mutableStateOf("第三方应用") }
    val balance = remember { mutableStateOf<Double?>(null) }
    // Controls the sheet's visibility and is also the key of the first LaunchedEffect, so each
    // open or close restarts that effect.
    val showPassword = remember { mutableStateOf(false) }
    val password = remember { mutableStateOf("") }
    val paying = remember { mutableStateOf(false) }
    val payError = remember { mutableStateOf<String?>(null) }
    val paid = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // remember with no keys checks the feature once per entry into composition; it is not
    // re-checked while the screen stays shown.
    val featureAvailable = remember { isFeatureAvailable(context) }

    // The effect restarts whenever showPassword flips, cancelling the previous run. It also runs
    // once on first composition, while the value is still false.
    LaunchedEffect(showPassword.value) {
        handlePasswordSheetChange(
            featureAvailable, context, showPassword, scope, client, orderId, paying, payError, paid, password
        )
    }
    // Reruns only when orderId changes. The block itself resets none of the holders before calling
    // loadOrderDetails.
    LaunchedEffect(orderId) {
        loadOrderDetails(client, orderId, loadError, description, amount, appName, detail, balance, loading)
    }

    Box(Modifier.fillMaxSize().background(gradientThree)) {
        // Order matters: loading beats an error, and an error beats paid. If loadError and paid
        // were both set, the error panel would show.
        when {
            loading.value -> {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = Color.White)
                    Text(
                        "加载订单\u2026",
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 15.sp
                    )
                }
            }
            loadError.value != null -> {
                // The branch condition has just checked that loadError.value is not null, and the
                // same value is read again here.
                errorPanel(loadError.value!!, onDismiss)
            }
            paid.value -> {
                // The success view reuses the loaded amount and description; the description line
                // is skipped when it is empty.
                paymentSuccess(amount.value, description.value, onDismiss)
            }
            else -> {
                paymentDetails(
                    orderId,
                    appName.value,
                    amount.value,
                    description.value,
                    detail.value,
                    balance.value,
                    paying.value,
                    payError.value,
                    onCancel = { cancelPayment(scope, onDismiss, client, orderId) },
                    onPay = {
                        showPassword.value = true
                        password.value = ""
                        payError.value = null
                    }
                )
                // The sheet exists only in the details branch. Offsets of { it } slide it in from,
                // and back out to, its own full height below.
                AnimatedVisibility(
                    visible = showPassword.value,
                    enter = slideInVertically(initialOffsetY = { it }),
                    exit = slideOutVertically(targetOffsetY = { it })
                ) {
                    // Holders are passed as MutableState objects, so PasswordSheetContent works on
                    // the same state this screen reads.
                    PasswordSheetContent(
                        featureAvailable, context, scope, client, orderId,
                        appName, amount, password, paying, payError, showPassword, paid
                    )
                }
            }
        }
    }
}

/**
 * Card frame matching balanceCard, with 16 dp corners and 2 dp elevation; the content comes from
 * IconRowContent.
 */
@Composable
fun iconRow(appName: String, detail: String?, orderId: String, modifier: Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        IconRowContent(appName, detail, orderId)
    }
}

/**
 * One keypad key. Its background picks the first match among pressed, muted and the default
 * surface.
 */
@Composable
fun chipRow(
    key: String,
    isBackspace: Boolean,
    muted: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // In this file, pressed is only handed to pressKey in onClick; the pressed tint depends on
    // what that call does with it.
    val pressed = remember { mutableStateOf(false) }
    val background = when {
        pressed.value -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)
        muted -> MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
        else -> MaterialTheme.colorScheme.surface
    }
    // indication = null turns off the ripple, so the background colour is the only press feedback
    // drawn here.
    Box(
        modifier = modifier
            .background(background)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = { pressKey(onClick, pressed) }
            ),
        contentAlignment = Alignment.Center
    ) {
        // A backspace key shows an icon, a digit key shows its text, and the empty slot shows
        // nothing.
        if (isBackspace) {
            Icon(
                Icons.Filled.Backspace,
                null,
                Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        } else if (key.isNotEmpty()) {
            Text(
                key,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

@Composable
fun keypad(showLoading: Boolean, onKey: (String) -> Unit) {
    val rows = listOf(
        listOf("1", "2", "3"),
        listOf("4", "5", "6"),
        listOf("7", "8", "9"),
        listOf("", "0", "\u232b")
    )
    Column(Modifier) {
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
        for (row in rows) {
            Row(Modifier.fillMaxWidth().height(52.dp)) {
                // A 0.5 dp divider goes before every key except the first, giving two dividers per
                // three-key row.
                row.forEachIndexed { index, key ->
                    if (index > 0) {
                        Box(
                            Modifier
                                .width(0.5.dp)
                                .fillMaxHeight()
                                .background(MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
                        )
                    }
                    val isBackspace = key == "\u232b"
                    val muted = key.isEmpty() || key == "\u232b"
                    // For example, with showLoading false the empty slot is disabled but backspace
                    // is enabled; with showLoading true every key is disabled.
                    val enabled = !showLoading && key.isNotEmpty()
                    chipRow(
                        key,
                        isBackspace,
                        muted,
                        enabled,
                        { onKey(key) },
                        Modifier.weight(1.0f).fillMaxHeight()
                    )
                }
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
        }
    }
}

/**
 * Bottom sheet over a 40% black scrim; tapping the scrim calls onDismiss. It shows the payee and
 * amount, six digit boxes, an error line, an optional action button and the keypad.
 */
@Composable
fun passwordPrompt(
    payee: String,
    amount: Double,
    password: String,
    loading: Boolean,
    errorMessage: String?,
    showAction: Boolean,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    onKey: (String) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(MaterialTheme.colorScheme.surface)
                // Swallows taps so they don't reach the dismissing backdrop.
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(12.dp))
            Box(
                Modifier
                    .width(40.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f))
            )
            Spacer(Modifier.height(18.dp))
            Text("请输入支付密码", fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(4.dp))
            // This formats with two decimals through String.format instead of the cents split used
            // in amountDisplay, so 12.5 shows as "12.50" on one line.
            Text(
                "向 " + payee + " 付款 \u00a5" + String.format("%.2f", amount),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp
            )
            Spacer(Modifier.height(24.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Box index i is filled when i < password.length, so "123" fills boxes 0 to 2, and
                // a password of six or more characters fills all six.
                for (index in 0 until 6) {
                    val filled = index < password.length
                    val borderColor = if (filled) colorStart else Color(0xFFE0E0E0)
                    val borderWidth = if (filled) 1.5.dp else 1.dp
                    Box(
                        modifier = Modifier
                            .size(44.dp, 52.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(borderWidth, borderColor, RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.surface),
                        contentAlignment = Alignment.Center
                    ) {
                        if (filled) {
                            Box(Modifier.size(10.dp).clip(CircleShape).background(colorStart))
                        }
                    }
                }
            }
            // The fixed 26 dp slot reserves room for the error line, so the keypad does not jump
            // when a message appears or clears.
            Box(Modifier.height(26.dp), contentAlignment = Alignment.Center) {
                if (errorMessage != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Outlined.Warning,
                            null,
                            Modifier.size(12.dp),
                            tint = MaterialTheme.colorScheme.error
                        )
                        Text(errorMessage, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                    }
                }
            }
            // The extra TextButton appears only when showAction is true, and its label comes from
            // PasswordSheetActionLabel.
            if (showAction) {
                TextButton(onClick = onAction) {
                    PasswordSheetActionLabel()
                }
            }
            // Keys are disabled while loading, so no digits can be typed while a payment is being
            // processed.
            keypad(loading, onKey)
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Success view with a green check badge, a title, the amount split into yuan and cents, an
 * optional description and a done button. The weighted spacers above and below centre the group
 * vertically.
 */
@Composable
fun paymentSuccess(amount: Double, description: String, onDone: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.weight(1.0f))
        Box(
            modifier = Modifier
                .size(110.dp)
                .clip(RoundedCornerShape(55.dp))
                .background(
                    Brush.radialGradient(
                        listOf(
                            Color(0xFF4CAF50).copy(alpha = 0.2f),
                            Color(0xFF4CAF50).copy(alpha = 0.08f)
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Filled.CheckCircle, null, Modifier.size(68.dp), tint = Color(0xFF4CAF50))
        }
        Spacer(Modifier.height(24.dp))
        Text("支付成功", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        val whole = ((amount * 100).roundToLong() / 100).toString()
        // This uses the same split as amountDisplay: both parts come from the amount rounded to
        // whole cents, with 3.5 shown as "3" and ".50".
        val cents = String.format("%02d", (amount * 100).roundToLong() % 100)
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                "\u00a5",
                modifier = Modifier.padding(bottom = 4.dp),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(whole, color = Color.White, fontSize = 38.sp, fontWeight = FontWeight.Bold)
            Text(
                ".$cents",
                modifier = Modifier.padding(bottom = 4.dp),
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        if (description.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Text(description, color = Color.White.copy(alpha = 0.75f), fontSize = 14.sp)
        }
        Spacer(Modifier.weight(1.0f))
        // Modifier order matters here: the padding comes before fillMaxWidth, which insets the
        // button 24 dp on each side, and navigationBarsPadding comes before height and clip, so
        // the inset lies outside the 54 dp gradient shape.
        Box(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 48.dp)
                .fillMaxWidth()
                .navigationBarsPadding()
                .height(54.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(gradientTwo)
                .clickable(onClick = onDone),
            contentAlignment = Alignment.Center
        ) {
            Text("完成", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
