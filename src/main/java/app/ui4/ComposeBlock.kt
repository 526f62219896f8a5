package app.ui4

import androidx.compose.material3.Text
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
        @JvmField val SLOT_1 = ComposeBlock { Text("请输入", color = androidx.compose.ui.graphics.Color.Gray) }
    }
}
