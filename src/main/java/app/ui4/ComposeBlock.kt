package app.ui4

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation2.drawWith

/**
 * Slot contents the composable-lambda holders wrap (ComposableLambdas: the red packet's "pay password not set"
 * dialog button); each draws its content whatever scope the slot hands it.
 */
class ComposeBlock private constructor(private val content: @Composable () -> Unit) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer, content)

    companion object {
        @JvmField val GoToSettingsButton = ComposeBlock { Text("去设置") }
        /** EmailButtonLambdas' slot: the send-email button's label. */
        @JvmField val SendEmailButton = ComposeBlock { Text("发送邮件") }
        /** ButtonComposables' permission-dialog buttons: not now, allow, and open the settings. */
        @JvmField val DismissButton = ComposeBlock { Text("暂不") }
        @JvmField val AllowButton = ComposeBlock { Text("允许") }
        @JvmField val EnableSettingsButton = ComposeBlock { Text("去开启") }
        /** VehicleFormStyles' alternate: the vehicle form's field hint. */
        @JvmField val SLOT_1 = ComposeBlock { Text("请输入", color = Color.Gray) }
        /** TypeStyles' account and cancellation page contents: its cards' titles and its buttons' labels. */
        @JvmField val ReminderCard = ComposeBlock { Text("温馨提示", fontWeight = FontWeight.Bold) }
        @JvmField val CancelAccountCard = ComposeBlock { Text("注销账号", fontWeight = FontWeight.Bold) }
        @JvmField val LogoutButton = ComposeBlock { Text("退出登录") }
        @JvmField val VerifyButton = ComposeBlock { Text("验证") }
        @JvmField val TagsInfoCard = ComposeBlock { Text("标签") }
        @JvmField val SecondaryActionButton = ComposeBlock { Text("取消") }
        @JvmField val OutlinedActionButton = ComposeBlock { Text("返回") }
        @JvmField val PrimaryActionButton = ComposeBlock { Text("确定") }
        @JvmField val TextActionButton = ComposeBlock { Text("确定") }
        @JvmField val SecondaryTextButton = ComposeBlock { Text("取消") }
        @JvmField val TertiaryTextButton = ComposeBlock { Text("暂不") }
        @JvmField val HintTextButton = ComposeBlock { Text("知道了") }
        @JvmField val DeactivationCard = ComposeBlock { Text("确认注销", color = Color(0xFFEF4444)) }
        @JvmField val PreDeactivationCard = ComposeBlock { Text("注销前请确认以下事项") }
        @JvmField val ClearButton = ComposeBlock { Text("清除") }
        @JvmField val ExitLoginButton = ComposeBlock { Text("退出登录", color = Color(0xFFEF4444)) }
    }
}
