package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import app.network.SessionManager
import com.belleno.app.data.model.MusicPost
import com.belleno.app.data.model.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces FeedContentLambda draws its two feeds with: kind 0 the music posts, kind 1 the video pages.

/** Runtime 1.8's Composer.shouldExecute, with 1.7.6's public calls: run the body when a parameter changed or the composer isn't skipping. */
fun Composer.shouldExecute(parametersChanged: Boolean, @Suppress("UNUSED_PARAMETER") flags: Int): Boolean =
    parametersChanged || !skipping

/** A music post's tap: collects it and reloads the list (PostRemover) with the feed's items, loading and tab states. */
fun ClickAction(scope: CoroutineScope, post: MusicPost, items: MutableState<*>, loading: MutableState<*>, tab: MutableState<*>): () -> Unit =
    { scope.launch { PostRemover(post, scope, items, loading, tab)() } }

/** A music post's 分享 (kind 11): the post becomes the value of [shared], the state the share sheet reads. */
@Suppress("UNCHECKED_CAST")
fun ActionLambda(post: MusicPost, @Suppress("UNUSED_PARAMETER") kind: Int, shared: MutableState<*>): () -> Unit =
    { (shared as MutableState<Any?>).value = post }

/** Kind 3, a video page's 评论: the page's video id goes into [videoId] and [sheetShown] opens the comment sheet. */
@Suppress("UNCHECKED_CAST")
class ShopActionHandler(
    private val item: VideoItem,
    private val videoId: MutableIntState,
    private val sheetShown: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                videoId.intValue = item.id
                (sheetShown as MutableState<Any?>).value = true
            }
        }
    }
}

/** A video page's actions: kind 13 shares the video (the share endpoint counts it), kind 14 opens its author's profile. */
class VideoAction private constructor(
    private val kind: Int,
    private val item: VideoItem,
    private val scope: CoroutineScope?,
    private val onNavigate: Function1<*, *>?,
) : () -> Unit {
    constructor(scope: CoroutineScope, kind: Int, item: VideoItem) : this(kind, item, scope, null)
    constructor(item: VideoItem, kind: Int, onNavigate: Function1<*, *>) : this(kind, item, null, onNavigate)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            13 -> scope!!.launch {
                try {
                    SessionManager.createAuthApi().shareVideo(item.id)
                } catch (e: Exception) {
                }
            }
            14 -> item.author?.id?.let { (onNavigate as (Any?) -> Any?).invoke(it) }
        }
    }
}

/**
 * One page of the video feed: title, author (a tap runs [onAuthor]), description while the page is the current one,
 * and the 赞 / 评论 / 分享 counts as buttons.
 */
fun VideoPlayerItem(
    item: VideoItem,
    isCurrent: Boolean,
    onLike: () -> Unit,
    onComments: () -> Unit,
    onShare: () -> Unit,
    onAuthor: () -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = drawWith(composer) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(item.title ?: "", fontSize = 17.sp)
        Text("@" + (item.author?.nickname ?: ""), fontSize = 14.sp, color = Color.Gray,
            modifier = Modifier.clickable(onClick = onAuthor).padding(vertical = 4.dp))
        if (isCurrent) item.description?.let { Text(it, fontSize = 14.sp) }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = onLike) { Text((if (item.isLiked) "已赞 " else "赞 ") + item.likeCount) }
            TextButton(onClick = onComments) { Text("评论 " + item.commentCount) }
            TextButton(onClick = onShare) { Text("分享 " + item.shareCount) }
        }
    }
}
