package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import app.text2.friendDisplayName
import app.ui.style.cardBackgroundColor
import app.ui.style.greyCCLimitColor
import app.ui.style.greyHintColor
import coil.compose.AsyncImage
import com.belleno.app.data.model.Friend

/** One friend's row: avatar, display name, and signature or online mark. */
@Composable
fun FriendItem(friend: Friend) {
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(cardBackgroundColor()).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = SessionManager.resolveImageUrl(friend.avatar),
            contentDescription = null,
            modifier = Modifier.size(40.dp).clip(CircleShape).background(Color(0xFFE5E7EB)),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(12.dp))
        Column {
            Text(friendDisplayName(friend), color = greyCCLimitColor, fontSize = 15.sp)
            val line = if (friend.isOnline) "在线" else friend.signature
            if (!line.isNullOrBlank()) Text(line, color = greyHintColor, fontSize = 12.sp, maxLines = 1)
        }
    }
}
