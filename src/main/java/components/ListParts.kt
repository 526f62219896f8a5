// The pieces app/ui/compose ContentLambda2's cards draw with: friends as chips and rows, a highlighted search text,
// a job's info tag, the 发消息 icon and a choice sheet's actions.
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belleno.app.data.model.Friend

/** The group card's 发消息 icon. */
val MessageIcon: ImageVector get() = Icons.AutoMirrored.Filled.Chat

private fun Friend.shownName(): String = remark?.takeIf { it.isNotBlank() } ?: nickname ?: username ?: id.toString()

/** A selected friend as a chip: the avatar over the name; a tap runs [onClick]. */
@Composable
fun FriendChip(friend: Friend, onClick: () -> Unit) {
    Column(Modifier.width(52.dp).clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(model = friend.avatar ?: "", contentDescription = friend.shownName(),
            modifier = Modifier.size(40.dp).clip(CircleShape).background(Color(0xFFE5E7EB)), contentScale = ContentScale.Crop)
        Text(friend.shownName(), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** A friend's row: the avatar, the name and the signature; a tap runs [onClick]. */
@Composable
fun FriendListItem(friend: Friend, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(model = friend.avatar ?: "", contentDescription = friend.shownName(),
            modifier = Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFFE5E7EB)), contentScale = ContentScale.Crop)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(friend.shownName(), fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            friend.signature?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 12.sp, color = Color.Gray, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        }
    }
}

/** [text] with [keyword] drawn bold in the accent colour (the chat search's HighlightedText). */
@Composable
fun HighlightedText(text: String, keyword: String) = app.ui.ChatSearchScreenKt.HighlightedText(text, keyword, currentComposer, 0)

/** A job's tag: an optional small icon and the text, on a grey chip. */
@Composable
fun InfoTag(icon: ImageVector?, text: String) {
    Row(Modifier.background(Color(0xFFF3F4F6), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(12.dp), tint = Color(0xFF6B7280))
            Spacer(Modifier.width(3.dp))
        }
        Text(text, fontSize = 11.sp, color = Color(0xFF4B5563))
    }
}

/** A choice sheet's actions: 拍照 and 从相册选择 hand their label to [onSelect]; 取消 runs [onDismiss]. */
@Composable
fun BottomSheetActions(onDismiss: () -> Unit, onSelect: (Any) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(bottom = 16.dp), verticalArrangement = Arrangement.spacedBy(0.dp)) {
        for (label in listOf("拍照", "从相册选择")) {
            TextButton(onClick = { onSelect(label) }, modifier = Modifier.fillMaxWidth()) { Text(label, fontSize = 16.sp) }
            HorizontalDivider(color = Color(0xFFEEEEEE))
        }
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text("取消", fontSize = 16.sp, color = Color.Gray) }
    }
}
