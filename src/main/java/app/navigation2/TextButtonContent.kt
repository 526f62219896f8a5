/*
 * Renders a text button's label from an index: 0 gives a plain label, 1 an accent-colored label,
 * and any other index a muted one; the companion holds one shared instance per style.
 */
package app.navigation2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.text.ChatTexts
import app.theme.Color2

// TextButton 的文字内容，按 index 选择
class TextButtonContent(val index: Int) {
    companion object {
        @JvmField val PRIMARY = TextButtonContent(0)
        @JvmField val SECONDARY = TextButtonContent(1)
        @JvmField val TERTIARY = TextButtonContent(2)
    }

    @Composable
    fun RowScope.Content() {
        // Any index other than 0 or 1, including negatives or values above 2, falls through to the
        // muted label.
        when (index) {
            0 -> Text("确定")
            1 -> Text("去设置", color = ChatTexts.accentColor, fontWeight = V1.k.L)
            else -> Text("稍后", color = Color2.mutedColor)
        }
    }
}
