package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.navigation2.drawWith

/** The group info page's dialog buttons ScreenLambdas wraps: the clear-history dialog's and the edit dialog's confirm and cancel. */
class LambdaGroupB private constructor(private val content: @Composable () -> Unit) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer, content)

    companion object {
        @JvmField val slot1 = LambdaGroupB { Text("清空", color = Color(0xFFEF4444)) }
        @JvmField val slot2 = LambdaGroupB { Text("取消") }
        @JvmField val slot3 = LambdaGroupB { Text("保存") }
        @JvmField val slot4 = LambdaGroupB { Text("取消") }
    }
}
