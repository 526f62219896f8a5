package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.navigation2.drawWith

/**
 * The group info page's row labels ScreenLambdas wraps beside InviteScreenLambda's slots 19-29 (its disband and
 * exit rows): members, notice, QR code, clear history (in red), mute, pin and search history.
 */
class LambdaGroupA private constructor(private val content: @Composable () -> Unit) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer, content)

    companion object {
        @JvmField val slot19 = LambdaGroupA { Text("群成员") }
        @JvmField val slot20 = LambdaGroupA { Text("群公告") }
        @JvmField val slot21 = LambdaGroupA { Text("群二维码") }
        @JvmField val slot22 = LambdaGroupA { Text("清空聊天记录", color = Color(0xFFEF4444)) }
        @JvmField val slot23 = LambdaGroupA { Text("消息免打扰") }
        @JvmField val slot24 = LambdaGroupA { Text("置顶聊天") }
        @JvmField val slot25 = LambdaGroupA { Text("查找聊天记录") }
    }
}
