/*
 * Renders a label for a mini-program item: kind 0 shows its name, and any other kind shows the
 * favourite toggle text, treating a null isFavorited as not favourited.
 */
package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belleno.app.data.model.MiniappItem

class MiniappItemAction(private val item: MiniappItem, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Text(item.name, fontWeight = V1.k.P)
            else -> Text(if (item.isFavorited == true) "取消收藏" else "添加到我的小程序")
        }
    }
}
