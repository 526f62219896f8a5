/*
 * Builds the Compose UI for the wallet page: a balance card, a real-name notice, an action grid, a
 * finance entry, security settings and a paged transaction list, all assembled by WalletScreen in
 * one LazyColumn. WalletScreen owns the screen state as remembered MutableState holders and seeds
 * them from WalletCache so cached data shows at once. It then hands those holders to loadWallet
 * and loadMoreTransactions to fill in. The smaller composables keep no wallet state of their own;
 * they draw the values passed down and report taps through lambdas, mostly onNavigate with a
 * Chinese label or a walletTxDetail/<id> route. Turning face pay on goes through a six-digit
 * password dialog whose result is passed to enableBiometric, while turning it off writes
 * BiometricPrefs directly.
 */
package app.ui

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Security
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.data.WalletCache
import app.prefs.BiometricPrefs
import app.ui.common.PullRefreshBox
import app.ui.icons.lockIcon
import app.ui.icons.pendingIcon
import app.ui.icons.receiveCodeIcon
import app.ui.icons.redPacketIcon
import app.ui.icons.refundIcon
import app.ui.icons.transferIcon
import app.ui.icons.verifiedIcon
import app.ui.theme.AppColors
import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletTransaction
import kotlinx.coroutines.launch

// ═══════════════════════════════════════════
// 钱包系统 Compose 组件
// ═══════════════════════════════════════════

fun readFlag(state: MutableState<Boolean>): Boolean = state.value

/**
 * Builds the icon only on the first call and stores it in arrowDropDownCache, so every later call
 * returns that same ImageVector instance instead of rebuilding the path.
 */
fun arrowDropDownIcon(): ImageVector {
    // A non-null cache short-circuits here, so the builder below runs at most once while the cache
    // stays set.
    arrowDropDownCache?.let { return it }
    return ImageVector.Builder(
        "Filled.ArrowDropDown",
        24.dp,
        24.dp,
        24f,
        24f
    ).addPath(
        pathData = PathData {
            // Draws a closed triangle in the 24x24 viewport: (7,10) to (12,15) to (17,10), then
            // back to the start, giving a downward-pointing arrow.
            moveTo(7f, 10f)
            lineToRelative(5f, 5f)
            lineToRelative(5f, -5f)
            close()
        },
        fill = SolidColor(Color.Black)
    ).build().also { arrowDropDownCache = it }
}

/**
 * Top-level holder written only by arrowDropDownIcon; null means the icon has not been built yet.
 */
var arrowDropDownCache: ImageVector? = null

// ═══════════════════════════════════════════
// 零钱余额卡片
// ═══════════════════════════════════════════

@Composable
fun BalanceCard(account: WalletAccount?, balanceVisible: Boolean, verifyStatus: String, accentColor: Color) {
    // Turning off font padding makes each Text's box hug its glyphs, so the 8dp and 3dp spacers
    // below give the actual visual gaps.
    val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    // The diagonal gradient runs from the fixed violet through the theme's Primary to Secondary,
    // and the shadow's ambient color reuses that violet at 35% alpha.
    val gradient = Brush.linearGradient(listOf(Color(0xFF7C3AED), AppColors.Primary, AppColors.Secondary))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(10.dp, RoundedCornerShape(18.dp), ambientColor = Color(0xFF7C3AED).copy(alpha = 0.35f))
            .clip(RoundedCornerShape(18.dp))
            .background(gradient)
            .padding(16.dp)
    ) {
        Column {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("零钱余额", color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp, style = textStyle)
                Spacer(Modifier.weight(1f))
                VerifyStatusBadge(verifyStatus)
            }
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    "¥",
                    modifier = Modifier.padding(bottom = 3.dp),
                    color = Color.White.copy(alpha = 0.85f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    style = textStyle
                )
                Spacer(Modifier.width(3.dp))
                // When visible, a null account shows as 0.00 and a balance of 12.5 is shown as
                // 12.50; when hidden, a fixed mask replaces the number, so its width does not
                // depend on the real amount.
                Text(
                    if (balanceVisible) String.format("%.2f", account?.balance ?: 0.0) else "**.**",
                    color = Color.White, fontSize = 36.sp, fontWeight = FontWeight.ExtraBold, style = textStyle
                )
            }
            // A null account or a frozen amount of zero or less hides this line completely rather
            // than showing ¥0.00.
            val frozen = account?.frozenBalance ?: 0.0
            if (frozen > 0) {
                Spacer(Modifier.height(3.dp))
                Text(
                    "冻结中：¥${String.format("%.2f", frozen)}",
                    color = Color.White.copy(alpha = 0.6f), fontSize = 11.sp, style = textStyle
                )
            }
        }
    }
}

// ═══════════════════════════════════════════
// 实名状态标签
// ═══════════════════════════════════════════

@Composable
fun VerifyStatusBadge(status: String) {
    val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    // Only the exact strings "approved" and "pending" get an icon and colored label; any other
    // value, including an empty string, falls to the dim "not verified" text.
    when (status) {
        "approved" -> {
            Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(verifiedIcon(), contentDescription = null, modifier = Modifier.size(11.dp), tint = AppColors.Success)
                Text("已实名", color = AppColors.Success, fontSize = 11.sp, style = textStyle)
            }
        }
        "pending" -> {
            Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(pendingIcon(), contentDescription = null, modifier = Modifier.size(11.dp), tint = AppColors.Pending)
                Text("审核中", color = AppColors.Pending, fontSize = 11.sp, style = textStyle)
            }
        }
        else -> {
            // This branch uses translucent white with no icon, because it sits on the balance
            // card's dark gradient.
            Text("未实名", color = Color.White.copy(alpha = 0.5f), fontSize = 11.sp, style = textStyle)
        }
    }
}

// ═══════════════════════════════════════════
// 支付密码确认弹窗
// ═══════════════════════════════════════════

@Composable
fun PinEntryDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // The PIN is held only inside this dialog and is passed out only through onConfirm.
    var pin by remember { mutableStateOf("") }
    // Once true, this flag disables the field and both buttons and blocks outside dismissal, so a
    // single confirm cannot be followed by edits or a second submit.
    var verifying by remember { mutableStateOf(false) }
    val confirmColor = Color(0xFF34C759)
    val cardColor = AppColors.surface()
    val dividerColor = AppColors.divider()

    // Outside taps and back presses are ignored while verifying. With platform default width off,
    // the card's own 32dp horizontal padding sets its width.
    Dialog(
        onDismissRequest = { if (!verifying) onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(cardColor)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("支付密码", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(16.dp))
            // An edit is accepted only if the new text is at most six characters; a longer paste
            // is dropped whole rather than cut down. Only the length is checked here, and the
            // number keyboard is a hint, not a filter.
            OutlinedTextField(
                value = pin,
                onValueChange = {
                    if (it.length <= 6) pin = it
                },
                placeholder = { Text("请输入 6 位数字支付密码") },
                singleLine = true,
                enabled = !verifying,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(16.dp))
            HorizontalDivider(color = dividerColor)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                TextButton(onClick = onDismiss, enabled = !verifying) {
                    Text("取消")
                }
                // Enabled only when the PIN is exactly six characters and no confirm is in flight;
                // verifying is set before onConfirm runs, so the UI locks even if the callback
                // returns at once.
                TextButton(
                    onClick = {
                        verifying = true
                        onConfirm(pin)
                    },
                    enabled = pin.length == 6 && !verifying
                ) {
                    Text("确定", color = confirmColor)
                }
            }
        }
    }
}

// ═══════════════════════════════════════════
// 财务统计入口
// ═══════════════════════════════════════════

@Composable
fun FinanceOverview(cardColor: Color, titleColor: Color, subtitleColor: Color, chevronColor: Color, onClick: () -> Unit) {
    // The whole row is one click target; the clip comes before the background and clickable, so
    // both the fill and the ripple follow the 16dp rounded corners.
    val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(2.dp, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .background(cardColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(35.dp)
                .clip(RoundedCornerShape(9.dp))
                .background(Brush.linearGradient(listOf(AppColors.Accent, AppColors.Primary))),
            contentAlignment = Alignment.Center
        ) {
            Icon(statisticsIcon(), contentDescription = null, modifier = Modifier.size(15.dp), tint = Color.White)
        }
        Spacer(Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text("财务统计", color = titleColor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, style = textStyle)
            Text("收支图表 · 分类分析 · 月账单", color = subtitleColor, fontSize = 12.sp, style = textStyle)
        }
        Icon(chevronRightIcon(), contentDescription = null, modifier = Modifier.size(14.dp), tint = chevronColor)
    }
}

// ═══════════════════════════════════════════
// 功能入口
// ═══════════════════════════════════════════

@Composable
fun QuickAction(icon: ImageVector, label: String, tint: Color, textColor: Color, modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier, for example a weight in ActionGrid, is applied first, so the click
    // area covers the whole share of the row it is given.
    Column(
        modifier = modifier.clickable(onClick = onClick).padding(vertical = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(38.dp).clip(CircleShape).background(tint.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            // The label doubles as the content description here, unlike most icons in this file,
            // which pass null.
            Icon(icon, contentDescription = label, modifier = Modifier.size(17.dp), tint = tint)
        }
        Spacer(Modifier.height(6.dp))
        Text(label, color = textColor, fontSize = 11.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun ActionGrid(
    verified: Boolean,
    cardColor: Color,
    labelColor: Color,
    textColor: Color,
    chevronColor: Color,
    onNavigate: (String) -> Unit
) {
    // The callback receives each entry's Chinese label as the route key, and WalletScreen passes
    // its own onNavigate straight through, so these strings must match the navigation routes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(2.dp, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .background(cardColor)
    ) {
        // Each of the four actions takes weight 1f, so each gets a quarter of the card width
        // whatever its label length.
        Row(modifier = Modifier.fillMaxWidth()) {
            QuickAction(
                icon = rechargeIcon(),
                label = "充值",
                tint = AppColors.Warning,
                textColor = labelColor,
                modifier = Modifier.weight(1f),
                onClick = { onNavigate("充值") }
            )
            QuickAction(
                icon = transferIcon(),
                label = "转账",
                tint = AppColors.Primary,
                textColor = labelColor,
                modifier = Modifier.weight(1f),
                onClick = { onNavigate("转账") }
            )
            QuickAction(
                icon = receiveCodeIcon(),
                label = "收款码",
                tint = AppColors.Info,
                textColor = labelColor,
                modifier = Modifier.weight(1f),
                onClick = { onNavigate("收款码") }
            )
            QuickAction(
                icon = withdrawIcon(),
                label = "提现",
                tint = AppColors.Success,
                textColor = labelColor,
                modifier = Modifier.weight(1f),
                onClick = { onNavigate("提现") }
            )
        }
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = AppColors.divider())
        // The redeem row spans the full width as one click target and sends "充值卡兑换" to onNavigate.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onNavigate("充值卡兑换") }
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(redeemIcon(), contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.Secondary)
            Spacer(Modifier.width(8.dp))
            Text("充值卡兑换", color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.width(4.dp))
            Icon(chevronRightIcon(), contentDescription = null, modifier = Modifier.size(14.dp), tint = chevronColor)
        }
    }
}

// ═══════════════════════════════════════════
// 安全设置：支付密码 + 面容支付
// ═══════════════════════════════════════════

@Composable
fun SecuritySettingsCard(
    account: WalletAccount?,
    biometricEnabled: Boolean,
    onBiometricChange: (Boolean) -> Unit,
    cardColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    dividerColor: Color,
    onPayPasswordClick: () -> Unit
) {
    val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    // A null account counts as having no pay password, which shows the "not set" text and hides
    // the face-pay switch below.
    val hasPayPassword = account != null && account.hasPayPassword
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(2.dp, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .background(cardColor)
    ) {
        Row(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 14.dp, bottom = 8.dp)) {
            Text("安全设置", color = subtitleColor, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onPayPasswordClick)
                .padding(horizontal = 15.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(28.dp).clip(CircleShape).background(AppColors.Accent.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(lockIcon(), contentDescription = null, modifier = Modifier.size(12.dp), tint = AppColors.Accent)
            }
            Spacer(Modifier.width(14.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text("支付密码", color = titleColor, fontSize = 15.sp, fontWeight = FontWeight.Medium, style = textStyle)
                Text(
                    if (hasPayPassword) "已设置 · 点击修改" else "未设置，点击前往设置",
                    color = subtitleColor, fontSize = 12.sp, style = textStyle
                )
            }
            Icon(chevronRightIcon(), contentDescription = null, modifier = Modifier.size(14.dp), tint = dividerColor)
        }
        HorizontalDivider(modifier = Modifier.padding(start = 66.dp), color = dividerColor)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon turns green when face pay is on and gray when it is off, with its circle
            // using the same color at 10% alpha.
            val iconColor = if (biometricEnabled) AppColors.Success else AppColors.Disabled
            Box(
                modifier = Modifier.size(28.dp).clip(CircleShape).background(iconColor.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(fingerprintIcon(), contentDescription = null, modifier = Modifier.size(12.dp), tint = iconColor)
            }
            Spacer(Modifier.width(14.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text("面容支付", color = titleColor, fontSize = 15.sp, fontWeight = FontWeight.Medium, style = textStyle)
                Text(
                    if (hasPayPassword) {
                        if (biometricEnabled) "已开启，支付时自动弹出生物识别" else "开启后支付时可使用生物识别代替密码"
                    } else {
                        "请先设置支付密码再开启"
                    },
                    color = subtitleColor, fontSize = 12.sp, style = textStyle
                )
            }
            // 未设置支付密码时不显示开关
            if (hasPayPassword) {
                // The switch only reports the requested value through onBiometricChange; its
                // checked state comes from biometricEnabled, so it does not move until the caller
                // updates that flag.
                Switch(
                    checked = biometricEnabled,
                    onCheckedChange = { onBiometricChange(it) },
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppColors.Success)
                )
            }
        }
    }
}

// ═══════════════════════════════════════════
// 交易流水行
// ═══════════════════════════════════════════

@Composable
fun TransactionRow(transaction: WalletTransaction, titleColor: Color, subtitleColor: Color, chevronColor: Color, onClick: () -> Unit) {
    val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    // A null type is mapped to an empty string, so it lands in the generic branch: circle icon,
    // Neutral color and the label "交易".
    val (icon, color, label) = when (transaction.type ?: "") {
        "transfer_out" -> Triple(transferOutIcon(), AppColors.Primary, "转账")
        "transfer_in" -> Triple(transferInIcon(), AppColors.Success, "收款")
        "withdraw" -> Triple(cashOutIcon(), AppColors.Info, "提现")
        "refund" -> Triple(refundIcon(), AppColors.Highlight, "退款")
        "recharge" -> Triple(rechargeIcon(), AppColors.Warning, "余额充值")
        "red_packet_in" -> Triple(redPacketIcon(), AppColors.Danger, "红包")
        else -> Triple(Icons.Filled.Circle, AppColors.Neutral, "交易")
    }
    // Only these four types count as income; transfer_out, withdraw, a null type and any unknown
    // type are shown as outgoing with a minus sign and the Danger color.
    val isIncome = transaction.type in listOf("transfer_in", "recharge", "refund", "red_packet_in")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(34.dp).clip(RoundedCornerShape(9.dp)).background(color.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = color)
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            // A blank or null remark falls back to the type label, so a withdraw with remark "  "
            // shows "提现".
            Text(
                transaction.remark?.takeIf { it.isNotBlank() } ?: label,
                color = titleColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle
            )
            // "2024-01-01T12:34:56.000" → "2024-01-01 12:34"
            val createdAt = transaction.createdAt
            // A null or blank timestamp shows as an empty line, so the row height stays the same.
            val time = if (createdAt != null && createdAt.isNotBlank()) {
                try {
                    // Example: "2024-01-01T12:34" has no dot, becomes "2024-01-01 12:34" and is
                    // exactly 16 characters, so it stays whole; "2024-01-01" is shorter than 16
                    // and is also kept unchanged.
                    val t = createdAt.replace("T", " ").substringBefore(".")
                    if (t.length >= 16) t.substring(0, 16) else t
                } catch (e: Exception) {
                    createdAt
                }
            } else {
                ""
            }
            Text(time, color = subtitleColor, fontSize = 11.sp, style = textStyle)
        }
        Column(horizontalAlignment = Alignment.End) {
            // The sign comes from isIncome, not from the amount itself; for example, a withdraw of
            // 50.0 shows as "-¥50.00".
            val amtText = "${if (isIncome) "+" else "-"}¥${String.format("%.2f", transaction.amount)}"
            Text(
                amtText,
                color = if (isIncome) AppColors.Positive else AppColors.Danger,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            // The running balance line appears only when the transaction carries a balanceAfter
            // value.
            transaction.balanceAfter?.let { after ->
                Text("余额 ¥${String.format("%.2f", after)}", color = subtitleColor, fontSize = 11.sp)
            }
        }
        Spacer(Modifier.width(4.dp))
        Icon(chevronRightIcon(), contentDescription = null, modifier = Modifier.size(12.dp), tint = chevronColor)
    }
}

// ═══════════════════════════════════════════
// 实名认证提示卡片 — 审核中/未实名两种状态
// ═══════════════════════════════════════════

@Composable
fun RealNameCard(verifyStatus: String, onNavigate: () -> Unit, accentColor: Color) {
    // Any status other than "pending", including "approved", gets the amber "verify now" look;
    // WalletScreen shows this card only when the account is not verified.
    val isPending = verifyStatus == "pending"
    // Both background colors are light tints drawn at 80% alpha over the list background.
    val background = Color(if (isPending) 0xFFF0F9FF else 0xFFFFFBEB).copy(alpha = 0.8f)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(background)
            .clickable(onClick = onNavigate)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            if (isPending) pendingIcon() else Icons.Filled.Security,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (isPending) Color(0xFF3B82F6) else AppColors.Caution
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                if (isPending) "实名认证审核中" else "实名认证后才能使用零钱服务",
                color = Color(if (isPending) 0xFF1E40AF else 0xFF92400E),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                if (isPending) "预计 1-3 个工作日完成审核" else "点击前往实名认证 →",
                color = if (isPending) Color(0xFF3B82F6) else Color(0xFFD97706),
                fontSize = 12.sp
            )
        }
    }
}

// ═══════════════════════════════════════════
// 我的零钱页面
// ═══════════════════════════════════════════

@Composable
fun WalletScreen(onBack: () -> Unit, onNavigate: (String) -> Unit) {
    // This scope is tied to the screen's composition; the refresh action and the face-pay confirm
    // launch on it, and it is also handed to loadWallet.
    val scope = rememberCoroutineScope()
    // 先用缓存数据展示，加载完成后再刷新
    val cachedAccount = remember { WalletCache.account }
    // Both cache reads are remembered once per entry into composition, so later changes to
    // WalletCache do not reseed the state below.
    val cachedTransactions = remember { WalletCache.transactions }
    // The holders are passed to loadWallet and loadMoreTransactions, which fill in the screen by
    // writing to them.
    val account = remember { mutableStateOf(cachedAccount) }
    val transactions = remember { mutableStateOf(cachedTransactions ?: emptyList()) }
    // The spinner state starts on only when there is no cached account; with a cached account, the
    // cached data shows without an initial spinner.
    val loading = remember { mutableStateOf(cachedAccount == null) }
    // Pages start at 1; the load-more effect below is keyed on this value.
    val page = remember { mutableIntStateOf(1) }
    val hasMore = remember { mutableStateOf(true) }
    val loadingMore = remember { mutableStateOf(false) }
    val refreshing = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val biometricEnabled = remember { mutableStateOf(BiometricPrefs.isEnabled(context)) }
    val showBiometricDialog = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()

    // Status falls back in order: the account's own verifyStatus, then "approved" if isVerified is
    // true, else "unverified"; a null account gives "unverified".
    val verified = account.value?.isVerified == true
    val verifyStatus = account.value?.verifyStatus ?: if (verified) "approved" else "unverified"

    val backgroundColor = AppColors.background()
    val surfaceColor = AppColors.surface()
    val textPrimary = AppColors.textPrimary()
    val textSecondary = AppColors.textSecondary()
    val textTertiary = AppColors.textTertiary()
    val dividerColor = AppColors.divider()

    // Keyed on Unit, so the initial load runs once each time the screen enters composition and is
    // not rerun on recomposition.
    LaunchedEffect(Unit) {
        loadWallet(scope, account, loading, page, hasMore, transactions)
    }

    Column(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(surfaceColor)
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(AppColors.buttonBackground())
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                Icon(backIcon(), contentDescription = "返回", modifier = Modifier.size(18.dp), tint = AppColors.Primary)
            }
            Spacer(Modifier.weight(1f))
            Text("我的零钱", color = textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.weight(1f))
            // This invisible 36dp box mirrors the back button, so the two equal-weight spacers
            // keep the title centered.
            Spacer(Modifier.size(36.dp))
        }
        // The pull-to-refresh indicator shows whatever refreshing holds; the refresh action sets
        // it itself.
        PullRefreshBox(
            isRefreshing = refreshing.value,
            onRefresh = {
                scope.launch {
                    // The flag is cleared as soon as loadWallet returns in this coroutine.
                    refreshing.value = true
                    loadWallet(scope, account, loading, page, hasMore, transactions)
                    refreshing.value = false
                }
            },
            modifier = Modifier.fillMaxSize()
        ) {
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The real-name notice is the first list item only for unverified accounts.
                if (!verified) {
                    item {
                        RealNameCard(verifyStatus, onNavigate = { onNavigate("实名认证") }, accentColor = textPrimary)
                    }
                }
                item {
                    // The balance is always shown, since balanceVisible is fixed to true here.
                    BalanceCard(account.value, balanceVisible = true, verifyStatus = verifyStatus, accentColor = textPrimary)
                }
                item {
                    ActionGrid(verified, surfaceColor, textSecondary, textPrimary, textTertiary, onNavigate)
                }
                item {
                    FinanceOverview(surfaceColor, textPrimary, textTertiary, textTertiary) { onNavigate("财务统计") }
                }
                item {
                    // Face pay is never switched on directly from the switch: enabling opens the
                    // password dialog, and only disabling takes effect here.
                    SecuritySettingsCard(
                        account = account.value,
                        biometricEnabled = biometricEnabled.value,
                        onBiometricChange = { enabled ->
                            if (enabled) {
                                // 开启前需要先验证支付密码
                                showBiometricDialog.value = true
                            } else {
                                // The preference is written before the UI flag, so a switch turned
                                // off here stays off the next time the screen reads
                                // BiometricPrefs.
                                BiometricPrefs.setEnabled(context, false)
                                biometricEnabled.value = false
                            }
                        },
                        cardColor = surfaceColor,
                        titleColor = textPrimary,
                        subtitleColor = textTertiary,
                        dividerColor = dividerColor,
                        onPayPasswordClick = { onNavigate("支付密码") }
                    )
                }
                // The spinner appears only while loading with nothing to show, so a refresh over
                // existing or cached rows keeps the list visible.
                if (loading.value && transactions.value.isEmpty()) {
                    item {
                        Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                }
                // All rows sit in a single lazy item so they share one rounded card, which means
                // every loaded row is composed together rather than one by one.
                if (transactions.value.isNotEmpty()) {
                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(16.dp))
                                .background(surfaceColor)
                        ) {
                            // Each row opens the detail route built from the transaction id.
                            transactions.value.forEach { tx ->
                                TransactionRow(tx, textPrimary, textTertiary, dividerColor) { onNavigate("walletTxDetail/${tx.id}") }
                            }
                        }
                    }
                }
                // This footer item exists only while more pages may remain and the list is not
                // empty, so an empty first page never triggers a load-more.
                if (hasMore.value && transactions.value.isNotEmpty()) {
                    item {
                        // 滚动到底部时加载下一页
                        LaunchedEffect(page.intValue) {
                            // The effect starts when LazyColumn composes this footer, that is when
                            // it scrolls near the viewport, and runs again if loadMoreTransactions
                            // changes page while the footer is still composed.
                            loadingMore.value = true
                            loadMoreTransactions(page, hasMore, transactions)
                            loadingMore.value = false
                        }
                        Box(modifier = Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                            // The footer keeps its padding even when not loading, so the list end
                            // does not jump when the spinner appears.
                            if (loadingMore.value) {
                                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                            }
                        }
                    }
                }
            }
        }
    }

    // Each state created inside this block is dropped when the dialog closes, so the typed digits
    // and the sent flag reset each time it reopens.
    if (showBiometricDialog.value) {
        // ui4's FacePayPasswordScreen: the face pay sheet's six-digit pad; the sixth digit sends the password on.
        val facePin = remember { mutableStateOf("") }
        // Once the password has been sent, this flag blocks outside dismissal of the dialog.
        val facePinSent = remember { mutableStateOf(false) }
        // The dismiss request closes the dialog only before a password has been sent; after that,
        // closing is left to the explicit cancel lambda or to enableBiometric, which receives
        // showBiometricDialog.
        Dialog({ if (!facePinSent.value) showBiometricDialog.value = false }, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            app.ui4.FacePayPasswordScreen(Color(0xFF34C759), facePin, facePinSent, AppColors.divider(), AppColors.surface(),
                { password -> if (password.length == 6) { facePinSent.value = true
                // biometricEnabled and showBiometricDialog are handed over as holders, so
                // enableBiometric can update the switch and close the dialog itself.
                scope.launch {
                    enableBiometric(context, password, biometricEnabled, showBiometricDialog)
                } } }, { showBiometricDialog.value = false })
        }
    }
}
