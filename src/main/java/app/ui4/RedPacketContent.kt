package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.navigation2.drawWith

/** Button contents the composable-lambda holders wrap (ThemeKeys: the consent dialog's two buttons); each draws its label. */
class RedPacketContent private constructor(private val label: String) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawWith(composer) { Text(label) }

    companion object {
        @JvmField val agreeContinueButton = RedPacketContent("同意并继续")
        @JvmField val disagreeExitOutlinedButton = RedPacketContent("不同意并退出")
        // ComposeKeys: the real-name agreement's buttons
        @JvmField val finishButton = RedPacketContent("完成")
        @JvmField val closeTextButton = RedPacketContent("关闭")
    }
}
