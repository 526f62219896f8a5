/*
 * Shows a placeholder while Coil loads a conversation avatar: a gray box that fills the image
 * slot, with the first character of the conversation name centered in bold white. The caller
 * supplies the Coil scope and loading state, and only the item's name affects the output.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.chat.ConversationItem
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * <p>头像加载中占位 — 灰色底 + 名称首字母 (大写)</p>
 */
internal class AvatarLoadingPlaceholder(
    val item: ConversationItem
) {
    @Composable
    operator fun invoke(state: SubcomposeAsyncImageScope, loading: AsyncImagePainter.State.Loading) {
        Box(
            Modifier.fillMaxSize().background(Color(0xFFD1D5DB), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // A null or empty name gives an empty string, so only the gray box shows. For example,
            // the name "alice" is shown as "A".
            Text(
                text = this@AvatarLoadingPlaceholder.item.name.orEmpty().take(1).uppercase(),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
