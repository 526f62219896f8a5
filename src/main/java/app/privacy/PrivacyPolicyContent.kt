/*
 * Renders the body of a privacy consent dialog as one Compose column: a centered title, a sentence
 * with two tappable policy links, a height-capped scrolling summary, then agree and disagree
 * buttons. The four callbacks are its only outputs, and it keeps no state beyond a remembered link
 * handler and the scroll position. Link taps are resolved through string annotations attached
 * while building the text and routed to onPrivacyClick or onTermsClick. The buttons call onAgree
 * and onDisagree directly, so what follows each choice is up to the caller.
 */
package app.privacy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 隐私协议弹窗完整内容 */
@Composable
fun PrivacyPolicyContent(
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onAgree: () -> Unit,
    onDisagree: () -> Unit
) {
    // The two padding calls stack, giving 22dp on each side, 24dp on top and 20dp at the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp)
            .padding(top = 24.dp, bottom = 20.dp)
    ) {
        // ── 标题 ─────────────────────────────────────────────────────────
        Text(
            text = "欢迎使用冰屿",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = Color(0xFF222222),
            fontSize = 19.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(12.dp))

        // ── 协议链接段 ────────────────────────────────────────────────
        val linkAnnotatedStr = buildAnnotatedString {
            append("在使用前，请您务必仔细阅读并充分理解")
            // The tag "privacy" covers only the styled title appended next, and the click handler
            // matches on this exact string, so renaming it means changing the when branch too.
            pushStringAnnotation(tag = "privacy", annotation = "privacy")
            withStyle(SpanStyle(color = Color(0xFF2563EB), fontWeight = FontWeight.Medium)) {
                append("《冰屿隐私政策》")
            }
            // This pop closes the annotation pushed above, because withStyle pops only its own
            // style; without it the annotation would run on over the following text.
            pop()
            append("与")
            // The "terms" tag follows the same push, style and pop pattern, so taps land on
            // exactly one of the two ranges.
            pushStringAnnotation(tag = "terms", annotation = "terms")
            withStyle(SpanStyle(color = Color(0xFF2563EB), fontWeight = FontWeight.Medium)) {
                append("《冰屿用户服务协议》")
            }
            pop()
            append("的各项条款。")
        }
        // 根据点击位置的注解标签分发到对应的协议回调
        val onLinkClick: (Int) -> Unit = remember(linkAnnotatedStr, onPrivacyClick, onTermsClick) {
            { offset ->
                when (linkAnnotatedStr.getStringAnnotations(offset, offset).firstOrNull()?.tag) {
                    "privacy" -> onPrivacyClick()
                    "terms" -> onTermsClick()
                }
            }
        }
        // ClickableText passes the character offset of a tap; offsets in plain text carry no
        // annotation, so firstOrNull yields null and no callback runs.
        ClickableText(
            text = linkAnnotatedStr,
            style = TextStyle(color = Color(0xFF4A4A4A), fontSize = 13.sp, lineHeight = 20.sp),
            onClick = onLinkClick
        )
        Spacer(Modifier.height(8.dp))

        // ── 正文摘要 ──────────────────────────────────────────────────
        val bodyText =
            "我们会严格遵循相关法律法规，保护您的个人信息安全：\n\n" +
                    "• 为实现账号注册 / 登录、即时通讯、内容同步、音视频通话、支付及订单等核心功能，我们会收集必要的设备信息、账号信息、通讯内容等。\n" +
                    "• 为保障账号与资金安全，会在特定场景申请「位置、相机、相册、麦克风、通知、存储」等权限，您可随时在系统设置中撤回。\n" +
                    "• 未经您的再次明确同意，我们不会向任何第三方共享、转让、公开披露您的个人信息。\n" +
                    "• 您可在「我的 → 设置」中查看完整权限清单、第三方 SDK 清单，也可申请账号注销。\n\n" +
                    "如您同意，请点击「同意并继续」开始使用；如不同意，将无法使用本 App。"
        // The 220dp height cap keeps the summary from pushing the buttons down, and longer text
        // scrolls inside the box instead.
        Box(
            modifier = Modifier.heightIn(max = 220.dp).verticalScroll(rememberScrollState())
        ) {
            // Wrapping bodyText in an annotated string with no spans renders it as plain text, and
            // its double line breaks make the paragraph gaps.
            Text(
                text = buildAnnotatedString { append(bodyText) },
                color = Color(0xFF4A4A4A),
                fontSize = 13.sp,
                lineHeight = 20.sp
            )
        }

        // ── 操作按钮区 ────────────────────────────────────────────────
        Spacer(Modifier.height(18.dp))
        // ── 同意并继续按钮 ────────────────────────────────────────
        Button(
            onClick = onAgree,
            modifier = Modifier.fillMaxWidth().height(46.dp),
            shape = RoundedCornerShape(23.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF2563EB), contentColor = Color.White)
        ) {
            // The 23dp corner radius is half the 46dp height, so the button ends are fully
            // rounded; the text button below repeats both values to match.
            Text("同意并继续", fontWeight = FontWeight.SemiBold)
        }
        Spacer(Modifier.height(10.dp))
        // 不同意按钮
        TextButton(
            onClick = onDisagree,
            modifier = Modifier.fillMaxWidth().height(46.dp),
            shape = RoundedCornerShape(23.dp),
            colors = ButtonDefaults.textButtonColors(contentColor = Color(0xFF9E9E9E))
        ) {
            Text(text = "不同意")
        }
    }
}
