package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.clickable
import app.navigation2.drawWith
import uinames.color
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The pay password pages' steps (0 the old password, then the new one, then its confirmation). */
object PasswordScreens {
    /** The pay password change's guide: its three steps, the old password, the new one, its confirmation (ComposableRouter kind 9). */
    @JvmStatic fun GuideSteps(changed: Int, composer: Composer) = drawWith(composer) {
        Column(Modifier.fillMaxWidth()) {
            GuideStep(1, 0, composer, "输入原支付密码", "验证身份", false)
            GuideStep(2, 0, composer, "设置新支付密码", "6位数字", false)
            GuideStep(3, 0, composer, "确认新支付密码", "再次输入", false)
        }
    }
    /** Where to ask for help with the pay password: a line pointing to customer service (ComposableRouter's default kind). */
    @JvmStatic fun contactInfo(changed: Int, composer: Composer) = drawWith(composer) {
        Text("如需帮助，请联系客服", Modifier.fillMaxWidth().padding(16.dp), fontSize = 13.sp, color = Color(0xFF9CA3AF))
    }
    /** A transaction's title line with its icon (DispatchContent's default mode draws it again). */
    @JvmStatic @androidx.compose.runtime.Composable fun TransactionTitle(icon: androidx.compose.ui.graphics.vector.ImageVector?, label: String) =
        app.ui.IconLabel(icon, label)
    /** A transaction's subtitle line with its icon (DispatchContent mode 3). */
    @JvmStatic @androidx.compose.runtime.Composable fun TransactionSubtitle(icon: androidx.compose.ui.graphics.vector.ImageVector?, label: String) =
        app.ui.IconLabel(icon, label)
    @JvmStatic fun setStep(step: MutableIntState, value: Int) { step.intValue = value }
    /**
     * The support sheet (ToggleItemContent2 replays it): its title and summary, a field for the [tag] text with [hint],
     * the [enabled] switch, then 取消 and the [label] button.
     */
    @JvmStatic
    fun supportSheet(label: String, title: String, hint: String, summary: String, enabled: Boolean, tag: String, onClick: () -> Unit,
                     onChange: (Boolean) -> Unit, onCancel: () -> Unit, onValueChange: (String) -> Unit,
                     composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = drawWith(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(summary, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            androidx.compose.material3.OutlinedTextField(tag, onValueChange, Modifier.fillMaxWidth(), placeholder = { Text(hint) })
            androidx.compose.material3.Switch(enabled, onChange)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                androidx.compose.material3.TextButton(onCancel) { Text("取消") }
                androidx.compose.material3.Button(onClick) { Text(label) }
            }
        }
    }
    /** The dots of the PIN entered so far (drawPinDots). */
    @JvmStatic fun pinDots(@Suppress("UNUSED_PARAMETER") changed: Int, color: Long, composer: Composer, pin: String) = drawPinDots(color, composer, pin)
    /** The user list's search, from its first page (searchUsersFirstPage). */
    @JvmStatic suspend fun searchUser(query: androidx.compose.runtime.MutableState<String>, users: androidx.compose.runtime.MutableState<List<com.belleno.app.data.model.User>>,
                                      isLoading: androidx.compose.runtime.MutableState<Boolean>, isLoadingMore: androidx.compose.runtime.MutableState<Boolean>,
                                      isRefreshing: androidx.compose.runtime.MutableState<Boolean>, page: androidx.compose.runtime.MutableState<Int>,
                                      hasMore: androidx.compose.runtime.MutableState<Boolean>) =
        searchUsersFirstPage(query, users, isLoading, isLoadingMore, isRefreshing, page, hasMore)

    /** A page header: the icon, the title and a line under it. */
    @JvmStatic @JvmName("TitleAndSubtitle") @Composable
    fun TitleAndSubtitle(icon: ImageVector, tint: Color, title: String, subtitle: String) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(24.dp), tint = tint)
            Column {
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(subtitle, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /** A transaction line: the icon, what it is, and the amount in the icon's colour. */
    @JvmStatic @JvmName("TransactionAmountRow") @Composable
    fun TransactionAmountRow(icon: ImageVector, tint: Color, title: String, amount: String) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(20.dp), tint = tint)
            Text(title, Modifier.weight(1f), fontSize = 15.sp)
            Text(amount, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = tint)
        }
    }
    /** A settings line of the pay pages: icon, title and description, the current value on the right; tapping opens it when enabled. */
    @JvmStatic fun passwordInputSection(title: String, description: String, icon: ImageVector, tint: Long, enabled: Boolean, value: String?,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) = drawWith(composer) {
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(22.dp), tint = color(tint))
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 15.sp)
                Text(description, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            if (value != null) Text(value, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** A choice card (icon, title, subtitle); tapping it hands its choice on. */
    @JvmStatic fun ItemCard(icon: ImageVector, tint: Long, title: String, subtitle: String, onSelect: (Any?) -> Unit, choice: Int,
        composer: Composer, changed: Int, defaults: Int) = drawWith(composer) {
        Row(Modifier.fillMaxWidth().clickable { onSelect(choice) }.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(24.dp), tint = color(tint))
            Column {
                Text(title, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /**
     * One step of a password page's guide: its number in a circle (filled once [done]), the step's title and the line
     * under it. For the Java restart lambdas (ActionInvoker), which pass the flags before the composer.
     */
    @JvmStatic
    fun GuideStep(step: Int, changed: Int, composer: androidx.compose.runtime.Composer, title: String, text: String, done: Boolean) =
        app.navigation2.drawWith(composer) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                androidx.compose.foundation.layout.Box(
                    Modifier.size(24.dp).clip(CircleShape).background(if (done) colorStart else Color(0xFFE5E7EB)),
                    contentAlignment = Alignment.Center
                ) { Text("$step", fontSize = 12.sp, color = if (done) Color.White else Color(0xFF6B7280)) }
                Column {
                    Text(title, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    Text(text, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }

    /**
     * A step ([step] of [steps]) that asks for one value: [title] over [subtitle], a field showing [value] (its
     * [hint] when empty) that [onValueChange] follows, and 下一步, running [onNext] while [enabled]; 返回 runs [onBack].
     */
    @JvmStatic
    fun optionPicker(onBack: () -> Unit, step: Int, steps: Int, title: String, subtitle: String, hint: String, enabled: Boolean,
                     value: String, onValueChange: (String) -> Unit, onNext: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        drawWith(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("${step + 1}/$steps", fontSize = 12.sp, color = Color(0xFF9CA3AF))
            Text(title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, fontSize = 13.sp, color = Color(0xFF6B7280))
            androidx.compose.material3.OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), placeholder = { Text(hint) }, singleLine = true)
            androidx.compose.material3.Button(onNext, Modifier.fillMaxWidth(), enabled = enabled) { Text("下一步") }
            androidx.compose.material3.TextButton(onBack, Modifier.fillMaxWidth()) { Text("返回") }
        }
        }

    /** The spacing between the pages' rows (12 dp). */
    @JvmField val DefaultSpacing = 12
    /** ComposeBlockInvoker's restart targets: the wallet's recharge and withdraw pages. */
    @JvmStatic fun RechargeContent(onBack: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) { WalletRechargeScreen(onBack) }
    @JvmStatic fun WithdrawContent(onBack: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) { WithdrawScreen(onBack) }
    /** A full-width button on a two-colour gradient ([primaryColor] to [secondaryColor], as long bits): 确定 runs [onClick]. */
    @JvmStatic @Composable
    fun gradientButton(onClick: () -> Unit, primaryColor: Long, secondaryColor: Long) {
        androidx.compose.foundation.layout.Box(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(androidx.compose.foundation.shape.RoundedCornerShape(24.dp))
                .background(androidx.compose.ui.graphics.Brush.horizontalGradient(listOf(Color(primaryColor.toULong()), Color(secondaryColor.toULong()))))
                .clickable(onClick = onClick).padding(vertical = 14.dp),
            contentAlignment = Alignment.Center,
        ) { Text("确定", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium) }
    }
}
