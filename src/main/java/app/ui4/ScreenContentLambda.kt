/*
 * Renders one of many small Compose content blocks, chosen by `screenIndex`, from the value held
 * in a shared `MutableState`. `invoke` dispatches on the index. Each branch casts
 * `stateValue.value` to the type it expects, such as a Boolean loading flag, a String, a List, a
 * `User` or an Int. So the state must hold that type, or composition throws at the cast. Branches
 * 5 and 16 also treat the `p0` argument as a composable slot and draw it after a placeholder.
 * Branches 11, 12 and 24 write new values back into the same state, which drives recomposition.
 * The top-level functions at the end turn raw state values into display strings.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppShapes
import com.belleno.app.data.model.ShopCartItem
import com.belleno.app.data.model.User
import java.text.SimpleDateFormat
import java.util.Locale

/** Content blocks shared by several screens; [screenIndex] selects the one drawn for [stateValue]. */
class ScreenContentLambda(val stateValue: MutableState<*>, val screenIndex: Int) {

    /**
     * `p0` is read only by branches 5 and 16, which cast it to a composable lambda; every other
     * branch ignores it. The index is fixed at construction, so one instance always draws the same
     * block, and only the state value changes what it shows.
     */
    @Composable
    operator fun invoke(p0: Any?) {
        when (screenIndex) {
            // The `!!` makes a null String throw `NullPointerException` here rather than render
            // nothing; compare the `else` branch, which tolerates null.
            0 -> Text(
                (stateValue.value as String?)!!,
                modifier = Modifier.padding(horizontal = 4.dp),
                color = itemCaptionColor,
                fontSize = 13.sp,
            )
            // Loading-button pattern used by several indices: while the flag is true the label is
            // replaced by a spinner, so the button keeps its slot but shows progress.
            1 -> if (stateValue.value as Boolean) {
                CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text("立即支付", color = Color.White, fontSize = 17.sp, fontWeight = V1.k.M)
            }
            // The gradient and rounded shape are painted by this Box with `fillMaxSize`, so the
            // final size and shape follow whatever space the caller's slot gives it.
            2 -> Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        Brush.horizontalGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899))),
                        RoundedCornerShape(16.dp),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                if (stateValue.value as Boolean) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White, strokeWidth = 2.dp)
                } else {
                    Text("立即申请", color = Color.White, fontSize = 14.sp, fontWeight = V1.k.P)
                }
            }
            3 -> Text(
                (stateValue.value as String?)!!,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                color = Color.White,
                fontWeight = V1.k.L,
            )
            4 -> if (stateValue.value as Boolean) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text(stringResource(2131820659))
            }
            5 -> {
                // The cast is unchecked under generics erasure, so a non-function `p0` fails only
                // here when the branch runs.
                val inner = p0 as @Composable () -> Unit
                // The placeholder appears only for an exactly empty string, and it is emitted
                // before `inner`, so in a stacking parent the input is drawn over it.
                if ((stateValue.value as String).isEmpty()) {
                    Text("搜索小程序", color = AppColors.placeholderText(), fontSize = 14.sp)
                }
                inner()
            }
            6 -> Box(
                Modifier.fillMaxWidth().padding(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The state must be a non-null String; see `emptyContactsHint` for how blank and
                // non-blank queries choose the message.
                Text(emptyContactsHint(stateValue.value), color = AppColors.hintText())
            }
            // The Boolean picks between two string resources; `true` uses the first one written
            // here.
            7 -> Text(
                if (stateValue.value as Boolean) stringResource(2131821136) else stringResource(2131821135)
            )
            8 -> {
                Spacer(Modifier.height(8.dp))
                // The count is the list size, so the state must hold a List; any element type is
                // accepted because only `size` is read.
                SectionHeader("我发出的", (stateValue.value as List<*>).size)
            }
            9 -> if (stateValue.value as Boolean) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text("确认授权", fontSize = 16.sp, fontWeight = V1.k.M)
            }
            10 -> Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        Brush.horizontalGradient(listOf(submitGradientStart, submitGradientEnd)),
                        CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                if (stateValue.value as Boolean) {
                    CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
                } else {
                    Text("提交审核", color = Color.White, fontSize = 16.sp, fontWeight = V1.k.M)
                }
            }
            11 -> {
                // The whole state is cast, not just its value, so the remove icon below can assign
                // a new list back into it.
                val tags = stateValue as MutableState<List<String>>
                // One chip is emitted per tag in order; duplicate tags produce duplicate chips.
                for (tag in tags.value) {
                    Box(
                        Modifier
                            .clip(CircleShape)
                            .background(Brush.linearGradient(listOf(Color(0xFFF3E8FF), Color(0xFFFCE7F3))))
                            .border(1.dp, Color(0xFFE9D5FF), CircleShape)
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                a4.z0_2.a(),
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = Color(0xFFA855F7),
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(tag, color = Color(0xFF7C3AED), fontSize = 14.sp, fontWeight = V1.k.L)
                            Spacer(Modifier.width(4.dp))
                            // Tapping the trailing icon assigns `tags.value - tag`, a new list
                            // without the first occurrence of that tag. For example, ["a","b","a"]
                            // minus "a" gives ["b","a"]. The new list triggers recomposition.
                            Icon(
                                Z3.R4_2.a(),
                                contentDescription = null,
                                modifier = Modifier.size(14.dp).clickable { tags.value = tags.value - tag },
                                tint = Color(0xFFC084FC),
                            )
                        }
                    }
                }
            }
            12 -> {
                val selectedTags = stateValue as MutableState<List<String>>
                // Chips come from the preset list, not from the selection, so selected tags
                // missing from `presetTags` are never drawn or removable here.
                for (tag in RemarkTagEditor.presetTags) {
                    // Selection is a plain `contains` check, so the chip's look and its click
                    // action both follow list membership.
                    val selected = selectedTags.value.contains(tag)
                    val brush = if (selected) {
                        Brush.horizontalGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))
                    } else {
                        Brush.linearGradient(listOf(Color(0xFFF3F4F6), Color(0xFFF3F4F6)))
                    }
                    Box(
                        Modifier
                            .clip(CircleShape)
                            .background(brush)
                            // at most 5 tags can be selected; selected ones stay removable
                            .clickable(enabled = selected || selectedTags.value.size < 5) {
                                // Toggles membership. With 4 selected, tapping an unselected chip
                                // makes 5; after that every unselected chip is disabled by the
                                // guard above, while selected chips can still remove themselves.
                                selectedTags.value =
                                    if (selected) selectedTags.value - tag else selectedTags.value + tag
                            }
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        Text(
                            tag,
                            color = if (selected) Color.White else AppColors.chipText,
                            fontSize = 14.sp,
                            fontWeight = V1.k.L,
                        )
                    }
                }
            }
            13 -> if (stateValue.value as Boolean) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text("确认登录")
            }
            14 -> if (stateValue.value as Boolean) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White)
            } else {
                Text("加入群聊", fontSize = 15.sp, fontWeight = V1.k.M)
            }
            // Branch 15 shows an icon, a fixed heading and the scanned text; a null value falls
            // back to the built-in default sentence.
            15 -> Column(Modifier.padding(20.dp), horizontalAlignment = Alignment.Start) {
                Icon(
                    app.icons.I4_2.a(),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = AppColors.primary,
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    "暂未识别为示例二维码",
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = V1.k.M,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    (stateValue.value as String?) ?: "这是一个普通的二维码/条形码内容。",
                    color = AppColors.textBody,
                    fontSize = 13.sp,
                )
            }
            // Delegates to `bindPhoneContent` with `p0` as the input slot, in the same way as
            // branch 5 but inside its own Box.
            16 -> bindPhoneContent(p0 as @Composable () -> Unit)
            // The state must hold an Int; `countOrDefaultLabel` turns a positive count into
            // seconds text.
            17 -> Text(countOrDefaultLabel(stateValue), color = AppColors.primary, fontSize = 13.sp)
            18 -> countdownLabelSecondary()
            19 -> countdownLabelPrimary()
            20 -> cancelDeletionButtonContent()
            21 -> requestDeletionButtonContent()
            22 -> vipCardContent()
            // The state must be a `List<ShopCartItem>`; only checked items are counted into the
            // label.
            23 -> Text(checkoutButtonLabel(stateValue.value))
            24 -> inputFieldItem()
            25 -> confirmPaymentButtonContent()
            26 -> previewContent()
            27 -> aiConfigHintContent()
            28 -> optionalHintText()
            else -> {
                // Every index outside 0–28, including negative ones, lands here; a null message
                // draws nothing, so the block takes no space.
                val message = stateValue.value as String?
                if (message != null) {
                    Text(
                        message,
                        modifier = Modifier.padding(horizontal = 20.dp),
                        color = AppColors.messageText,
                        fontSize = 13.sp,
                    )
                }
            }
        }
    }

    @Composable
    private fun bindPhoneContent(inner: @Composable () -> Unit) {
        // `CenterStart` puts the placeholder and the input at the same left-centred spot, with
        // `inner` on top because it is emitted last.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
            if ((stateValue.value as String).isEmpty()) {
                Text("请输入手机号", color = AppColors.hintText(), fontSize = 15.sp)
            }
            inner()
        }
    }

    /**
     * Same label logic as branch 17, differing only in colour from `countdownLabelPrimary`.
     */
    @Composable
    private fun countdownLabelSecondary() {
        Text(countOrDefaultLabel(stateValue), color = AppColors.secondary, fontSize = 13.sp)
    }

    @Composable
    private fun countdownLabelPrimary() {
        Text(countOrDefaultLabel(stateValue), color = AppColors.primary, fontSize = 13.sp)
    }

    @Composable
    private fun cancelDeletionButtonContent() {
        // The state must be a non-null Boolean; true shows the spinner instead of the label.
        if (stateValue.value as Boolean) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text("取消注销", color = Color.White, fontSize = 15.sp, fontWeight = V1.k.M)
        }
    }

    @Composable
    private fun requestDeletionButtonContent() {
        // While loading, only the spinner is shown and the icon and spacer are dropped. When not
        // loading, three children are emitted with no Row of their own, so their arrangement
        // depends on the caller's layout scope.
        if (stateValue.value as Boolean) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = AppColors.highlight, strokeWidth = 2.dp)
        } else {
            Icon(Z3.d5_2.a(), contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text("申请注销账号", fontSize = 16.sp, fontWeight = V1.k.M)
        }
    }

    @Composable
    private fun vipCardContent() {
        // The card reads only the expiry from the state; all other text comes from string
        // resources and fixed colours.
        Box(
            Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(listOf(Color(0xFF92400E), Color(0xFFB45309), Color(0xFFD97706)))
                )
                .padding(20.dp)
        ) {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        Modifier
                            .size(44.dp)
                            .clip(AppShapes.rounded(44.dp))
                            .background(Color(0xFFFBBF24).copy(alpha = 0.3f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            a4.i6.a(),
                            contentDescription = null,
                            modifier = Modifier.size(26.dp),
                            tint = Color(0xFFFBBF24),
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    // `weight(1f)` takes the Row's leftover width, which pushes the trailing badge
                    // to the right edge however long the texts are.
                    Column(Modifier.weight(1f)) {
                        Text(
                            stringResource(2131821282),
                            color = AppColors.highlight,
                            fontSize = 16.sp,
                            fontWeight = V1.k.P,
                        )
                        Text(
                            stringResource(2131821283),
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = 13.sp,
                        )
                    }
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(Color(0xFFFBBF24))
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    ) {
                        Text(
                            stringResource(2131821272),
                            color = Color(0xFF78350F),
                            fontSize = 13.sp,
                            fontWeight = V1.k.P,
                        )
                    }
                }
                Spacer(Modifier.height(14.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(2131821275),
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        vipExpireDateLabel(stateValue.value),
                        color = AppColors.highlight,
                        fontSize = 16.sp,
                        fontWeight = V1.k.P,
                    )
                    // The weighted spacer pushes the trailing action chip to the end of the row.
                    Spacer(Modifier.weight(1f))
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color.White.copy(alpha = 0.2f))
                            .padding(horizontal = 14.dp, vertical = 6.dp)
                    ) {
                        Text(
                            stringResource(2131821297),
                            color = AppColors.highlight,
                            fontSize = 13.sp,
                            fontWeight = V1.k.M,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun inputFieldItem() {
        // Two-way binding: each edit is written straight back into the shared state, and the field
        // shows whatever that state holds on recomposition.
        val text = stateValue as MutableState<String>
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = textFieldLabel,
            shape = RoundedCornerShape(12.dp),
        )
    }

    @Composable
    private fun confirmPaymentButtonContent() {
        if (stateValue.value as Boolean) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White)
        } else {
            Text("确认支付", fontWeight = V1.k.P)
        }
    }

    @Composable
    private fun previewContent() {
        Box(
            Modifier
                .fillMaxWidth()
                .background(Brush.linearGradient(listOf(AppColors.previewGradientStart, AppColors.previewGradientEnd)))
                .padding(12.dp)
        ) {
            Column {
                Text("预览效果", color = Color(0xFFC084FC), fontSize = 12.sp)
                // `orEmpty` turns null into "", so the preview then shows just a pair of quotation
                // marks.
                val content = (stateValue.value as String?).orEmpty()
                Text(
                    "\"$content\"",
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppColors.previewText,
                    fontSize = 14.sp,
                    fontStyle = FontStyle.Italic,
                )
            }
        }
    }

    @Composable
    private fun aiConfigHintContent() {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Z3.W5_2.a(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color(0xFFEA580C),
            )
            Spacer(Modifier.width(8.dp))
            // A null state shows the built-in configuration hint from `aiConfigHint`.
            Text(aiConfigHint(stateValue.value), color = Color(0xFF9A3412), fontSize = 13.sp)
        }
    }

    @Composable
    private fun optionalHintText() {
        // A null hint emits nothing, so no padding or empty line is left behind.
        val hint = stateValue.value as String?
        if (hint != null) {
            Text(
                hint,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 4.dp),
                color = AppColors.messageText,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The value must be a non-null String. Whitespace-only input counts as blank, so "  " gives the
 * no-contacts message, and any other text gives the no-match message.
 */
private fun emptyContactsHint(stateValue: Any?): String =
    if ((stateValue as String).isBlank()) "暂无联系人" else "未找到匹配联系人"

/**
 * Composable only because it calls `stringResource`. For example, 30 gives "30s", while 0 or a
 * negative count gives the resource label. The value must be a non-null Int.
 */
@Composable
private fun countOrDefaultLabel(stateValue: MutableState<*>): String =
    if ((stateValue.value as Int) > 0) "${stateValue.value as Int}s" else stringResource(2131820625)

/**
 * A null user or a null `vipExpireAt` both yield the permanent-validity label.
 */
private fun vipExpireDateLabel(stateValue: Any?): String {
    val expiresAt = (stateValue as User?)?.vipExpireAt
    if (expiresAt == null) return "永久有效"
    return try {
        // Parsing uses the device's default locale and zone, with no zone in the pattern.
        // `parse(String)` reads from the start and ignores trailing characters, such as fractional
        // seconds, but throws `ParseException` if the leading part doesn't match.
        val source = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(expiresAt)
        // The output pattern prints month and day without leading zeros, with Chinese unit
        // characters between the fields.
        val target = SimpleDateFormat("yyyy年M月d日", Locale.CHINA)
        source?.let(target::format) ?: "永久有效"
    } catch (_: Exception) {
        // Any parse failure shows the first 10 characters, which is the date part for a string in
        // the expected layout; shorter strings are returned whole.
        expiresAt.take(10)
    }
}

private fun checkoutButtonLabel(stateValue: Any?): String {
    // Counts only items whose `checked` is true. For example, three items with two checked give
    // "(2)" in the label, and an empty list gives "(0)".
    val selectedCount = (stateValue as List<ShopCartItem>).count { it.checked }
    return "去结算 ($selectedCount)"
}

/**
 * A non-null hint is returned as is; null gives the default message naming the two server
 * environment keys.
 */
private fun aiConfigHint(stateValue: Any?): String {
    val hint = stateValue as String?
    return hint ?: "未配置 AI：请在服务器配置 OPENAI_API_KEY 或 HUNYUAN_API_KEY"
}
