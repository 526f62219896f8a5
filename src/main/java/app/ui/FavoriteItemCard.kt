package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.FavoriteItem

/** One kept favourite (ItemRowContent kind 0): its text or media address, sender and time; a tap hands it to [onClick], 删除 runs [onRemove]. */
@Composable
fun FavoriteItemCard(item: FavoriteItem, onClick: (FavoriteItem) -> Unit, onRemove: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(item.content ?: item.mediaUrl ?: "", fontSize = 15.sp, maxLines = 3)
            Text(listOfNotNull(item.senderName, item.createdAt).joinToString(" "), fontSize = 12.sp, color = Color.Gray)
        }
        TextButton(onClick = onRemove) { Text("删除") }
    }
}
