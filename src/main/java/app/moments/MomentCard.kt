/*
 * Draws one feed moment and toggles its like on the server. MomentCard takes the liked flag and
 * count as parameters rather than from moment, so a caller can pass the pairs that
 * toggleMomentLike keeps in the shared likeOverrides map. Every tap is handed to a callback, and
 * the card holds no state of its own.
 */
package app.moments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import coil.compose.AsyncImage
import com.belleno.app.data.model.Moment

/** One moment of the feed: author, text, images, time, and its 删除/更多/评论/赞 actions. */
@Composable
fun MomentCard(
    moment: Moment,
    isLiked: Boolean,
    likeCount: Int,
    currentUserId: Int?,
    onLike: () -> Unit,
    onComment: () -> Unit,
    onImageClick: (String) -> Unit,
    onUserClick: (Int) -> Unit,
    onMoreClick: (Moment) -> Unit,
    onDeleteClick: (Moment) -> Unit,
    onImagesClick: (List<String>, Int) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        // The name falls back from nickname to username to 用户 plus the id: userId 42 with no user
        // shows 用户42.
        Text(
            moment.user?.nickname ?: moment.user?.username ?: "用户${moment.userId}",
            modifier = Modifier.clickable { onUserClick(moment.userId) },
            fontWeight = FontWeight.SemiBold,
        )
        // Null or blank text draws nothing, so no padded empty gap appears.
        moment.content?.takeIf { it.isNotBlank() }?.let { Text(it, Modifier.padding(top = 4.dp), fontSize = 15.sp) }
        val images = moment.images.orEmpty()
        if (images.isNotEmpty()) Row(Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Only the first three images are drawn, but a tap passes the full list, and index is
            // the position in that full list.
            images.take(3).forEachIndexed { index, url ->
                AsyncImage(
                    model = SessionManager.resolveImageUrl(url), contentDescription = null,
                    modifier = Modifier.size(80.dp).clickable {
                        // With one image the single-image callback gets its url; with more, the
                        // gallery callback opens at the tapped index.
                        if (images.size > 1) onImagesClick(images, index) else onImageClick(url)
                    },
                )
            }
        }
        Row(Modifier.fillMaxWidth().padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) pushes the buttons to the right end; a null time shows as empty text.
            Text(moment.createdAt ?: "", fontSize = 12.sp, color = Color.Gray, modifier = Modifier.weight(1f))
            // The delete button shows only for the author; a null currentUserId never matches,
            // because userId is a non-null Int.
            if (moment.userId == currentUserId) TextButton(onClick = { onDeleteClick(moment) }) { Text("删除", fontSize = 13.sp) }
            TextButton(onClick = { onMoreClick(moment) }) { Text("更多", fontSize = 13.sp) }
            TextButton(onClick = onComment) { Text("评论", fontSize = 13.sp) }
            TextButton(onClick = onLike) { Text((if (isLiked) "已赞 " else "赞 ") + likeCount, fontSize = 13.sp) }
        }
    }
}

/** Likes or unlikes [moment] on the server and keeps the answer in [likeOverrides] (liked, count). */
suspend fun toggleMomentLike(moment: Moment, likeOverrides: SnapshotStateMap<Int, Pair<Boolean, Int>>) {
    // The starting state is the last stored override if there is one, else the moment's own
    // fields.
    val current = likeOverrides[moment.id] ?: (moment.isLiked to moment.likeCount)
    // A failed request or a missing body returns early and leaves the map untouched, so the card
    // keeps its old state.
    val data = runCatching { SessionManager.createAuthApi().likeMoment(moment.id) }.getOrNull()?.data ?: return
    // The server's answer wins; without it the state flips. For example, (true, 5) with neither
    // field returned gives (false, 4).
    val liked = data["isLiked"] as? Boolean ?: !current.first
    val count = (data["likeCount"] as? Number)?.toInt() ?: (current.second + if (liked) 1 else -1)
    likeOverrides[moment.id] = liked to count
}
