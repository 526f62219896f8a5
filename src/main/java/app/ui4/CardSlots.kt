package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

/**
 * A card's (or dialog's) parts the ComposableLambdas4 holder wraps: its header (the chat settings' report dialog title),
 * its body's confirm label, the gap below it, and the line it shows when it has nothing in it.
 */
class CardSlots private constructor(private val content: @Composable () -> Unit) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer, content)

    companion object {
        @JvmField val Header = CardSlots { Text("举报", fontWeight = FontWeight.Bold) }
        @JvmField val Body = CardSlots { Text("确定") }
        @JvmField val Footer = CardSlots { Spacer(Modifier.height(16.dp)) }
        @JvmField val Empty = CardSlots { Text("暂无内容", color = Color.Gray) }
    }
}
