@file:JvmName("FavoriteScreenKt")

package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

/** The favourites' filter bar (ComposableDispatcher2): a button per kind, a tap hands the kind on; the first goes back to all. */
fun FavoriteFilterBar(changed: Int, composer: Composer, onClear: () -> Unit, onSelect: (Any?) -> Unit) = drawWith(composer) {
    Row(Modifier.padding(horizontal = 8.dp)) {
        TextButton(onClick = onClear) { Text("全部") }
        listOf("图片", "视频", "链接", "文件", "语音").forEach { kind -> TextButton(onClick = { onSelect(kind) }) { Text(kind) } }
    }
}
