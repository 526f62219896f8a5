/*
 * Builds the moments feed screen and the small composables it draws: the feed items, the inline
 * comment rows, the picture thumbnails, a round header button and the cover box. MomentsScreen
 * holds all its state in remembered values. The list starts from the disk cache for "all".
 * momentsLoader then loads the first page on first composition, and again each time refreshKey
 * rises after a publish. Likes, moment deletes and comment deletes each launch a request in the
 * screen's scope and apply the answer through replace, which also writes the new list back to
 * MomentCache. The comment sheet keeps its own copy of one moment's comments and hands it back to
 * the feed when dismissed.
 */
package app.ui4

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cache.MomentCache
import app.navigation2.RoutePage
import app.network.SessionManager
import coil.compose.AsyncImage
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.MomentComment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The link-blue used for author names, action buttons, the load-more label and the published note.
 */
private val MomentsBlue = Color(0xFF576B95)

/**
 * moments: the feed of one's own and friends' moments. The cached feed shows at once, then the
 * server's replaces it (and the cache); like toggles, one's own moments can be deleted, and a
 * comment can be deleted by its writer or by the moment's author. 评论 opens the moment's comment sheet
 * (CommentSheetContent), whose send posts one; closing it puts the sheet's comments into the feed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MomentsScreen(onBack: () -> Unit, navController: NavRouter? = null) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // This is seeded synchronously from the "all" disk entry, so a cached feed shows before any
    // request ends. A cache miss (null) becomes an empty list, which shows "暂无动态" until a load
    // fills it.
    val moments = remember { mutableStateOf(MomentCache.load(context, "all") ?: emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    // This is read once for the screen's lifetime. It is compared with comment and moment authors
    // to decide who may delete. A null id reaches publishMoment as an empty string.
    val me = remember { SessionManager.getUser()?.id }
    val page = remember { mutableIntStateOf(1) }
    val hasMore = remember { mutableStateOf(true) }
    val refreshing = remember { mutableStateOf(false) }
    val empty = remember { mutableStateOf(false) }
    val loadingMore = remember { mutableStateOf(false) }
    val tab = remember { mutableStateOf("all") }
    // This is handed to every momentsLoader call. Being a plain map rather than snapshot state,
    // its changes do not by themselves recompose this screen.
    val likes = remember { mutableMapOf<Int, Pair<Boolean?, Int>>() }
    // Holds the moment whose comment sheet is open, or null when no sheet is shown. 评论 on an item
    // sets it, and dismissing the sheet clears it.
    val commentsFor = remember { mutableStateOf<Moment?>(null) }
    // The first page (momentsLoader writes it to both caches), then the cover, which marks the feed read (MomentsCoverLoader).
    LaunchedEffect(Unit) {
        // The two fresh holders given to MomentsCoverLoader are not kept, so nothing it writes
        // into them is read by this screen.
        momentsLoader(false, null, context, likes, moments, refreshing, page, hasMore, empty, tab, loadingMore)
        MomentsCoverLoader(mutableStateOf(""), mutableStateOf("")).invoke(this)
    }
    // 发表: the draft (text and picked pictures) goes to publishMoment, which uploads the pictures and posts the
    // moment; its refresh key moving on reloads the feed.
    val composing = remember { mutableStateOf(false) }
    val draftText = remember { mutableStateOf("") }
    val picked = remember { mutableStateOf(listOf<Uri>()) }
    // The job is passed to publishMoment as a state holder rather than as a plain value. It is set
    // just before the launch below.
    val draft = remember { mutableStateOf<PublishJob?>(null) }
    val publishing = remember { mutableStateOf(false) }
    val published = remember { mutableStateOf(false) }
    // This starts at 0, and the effect below reloads only for values above 0. That way the initial
    // composition loads once, through the Unit effect, and not twice.
    val refreshKey = remember { mutableIntStateOf(0) }
    // GetContent returns one Uri per pick, and each pick is appended. Several pictures can
    // therefore collect, including the same one twice. A cancelled pick yields null and changes
    // nothing.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) picked.value += uri }
    LaunchedEffect(refreshKey.intValue) {
        // Passing false asks for the first page again, which replaces the list. The freshly
        // published moment then comes from the server's copy.
        if (refreshKey.intValue > 0) momentsLoader(false, null, context, likes, moments, refreshing, page, hasMore, empty, tab, loadingMore)
    }
    // Applies change to each moment whose id matches and keeps the others unchanged. A null result
    // drops the moment through mapNotNull, which is how deletes work. For example, ids [5, 7, 9]
    // with replace(7) { null } gives [5, 9], and that list is saved to the "all" cache at once.
    fun replace(id: Int, change: (Moment) -> Moment?) {
        moments.value = moments.value.mapNotNull { if (it.id == id) change(it) else it }
        MomentCache.save(context, "all", moments.value)
    }
    RoutePage("朋友圈", onBack) {
        MomentsCover()
        if (published.value) Text("发布成功", Modifier.padding(horizontal = 16.dp), color = MomentsBlue)
        if (!composing.value) TextButton(onClick = { composing.value = true }) { Text("发表", color = MomentsBlue) }
        else Column(Modifier.padding(horizontal = 16.dp)) {
            OutlinedTextField(draftText.value, { draftText.value = it }, Modifier.fillMaxWidth(), label = { Text("这一刻的想法...") })
            Row {
                TextButton(onClick = { pick.launch("image/*") }) { Text("添加图片 (${picked.value.size})") }
                // Publishing needs a navController, no publish already running, and either
                // non-blank text or at least one picture. Text of only spaces with no pictures
                // stays disabled; one picture with empty text is enough.
                TextButton(enabled = navController != null && !publishing.value && (draftText.value.isNotBlank() || picked.value.isNotEmpty()), onClick = {
                    draft.value = PublishJob(draftText.value.trim(), picked.value, null, false, "life", "public")
                    composing.value = false; draftText.value = ""; picked.value = emptyList()
                    scope.launch {
                        // The draft is captured and the composer reset before this launch, so the
                        // field empties immediately. With no navController the launch returns
                        // without publishing. The fresh boolean holders passed here are not read
                        // back by this screen.
                        publishMoment(context, draft, publishing, scope, me?.toString() ?: "", navController ?: return@launch, mutableStateOf(false),
                            published, refreshKey, mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false))
                    }
                }) { Text("发布") }
            }
        }
        error.value?.let { Text(it, Modifier.padding(16.dp), color = Color.Gray) }
        // The empty-feed text needs both an empty list and no error, so an error message takes its
        // place rather than showing beside it.
        if (moments.value.isEmpty() && error.value == null) Text("暂无动态", Modifier.padding(16.dp), color = Color.Gray)
        LazyColumn {
            // Unkeyed, so the list keeps its place by index: a moment just published comes in at the top, in view.
            items(moments.value) { moment ->
                MomentItem(moment, {
                    scope.launch {
                        // runCatching turns a thrown request into null, so a failed like leaves
                        // the moment as it was. The reply data is read as a map, and each field
                        // falls back when its key is missing or has another type. isLiked falls
                        // back to the flipped local flag and likeCount to the old count. For
                        // example, data {"likeCount": 4} on an unliked moment gives liked with a
                        // count of 4.
                        runCatching { SessionManager.createAuthApi().likeMoment(moment.id) }.getOrNull()?.data?.let { d ->
                            replace(moment.id) { it.copy(isLiked = d["isLiked"] as? Boolean ?: !it.isLiked, likeCount = (d["likeCount"] as? Number)?.toInt() ?: it.likeCount) }
                        }
                    }
                }, {
                    scope.launch {
                        // The moment is removed locally only when the server reports success. An
                        // exception counts as false, so the moment stays in the list.
                        if (runCatching { SessionManager.createAuthApi().deleteMoment(moment.id).success }.getOrDefault(false)) replace(moment.id) { null }
                    }
                }, { commentsFor.value = moment })
                for (comment in moment.comments.orEmpty()) {
                    // A comment can be deleted by its own writer or by the author of the moment it
                    // sits under.
                    CommentRow(comment, comment.userId == me || moment.userId == me) {
                        // The first callback removes the comment by id and lowers commentCount,
                        // floored at 0. A count of 0 therefore stays 0 rather than going to -1.
                        scope.launch(block = MomentCommentSuspend(moment, comment, {
                            replace(moment.id) { m -> m.copy(comments = m.comments.orEmpty().filter { it.id != comment.id }, commentCount = maxOf(0, m.commentCount - 1)) }
                        }, {}))
                    }
                }
                HorizontalDivider(color = Color(0xFFF0F0F0))
            }
            // The load-more row shows only while the last load reported more pages and the list is
            // not empty. It is disabled during a refresh, and its true argument asks momentsLoader
            // for the next page.
            if (hasMore.value && moments.value.isNotEmpty()) item {
                TextButton(onClick = { scope.launch { momentsLoader(true, null, context, likes, moments, refreshing, page, hasMore, empty, tab, loadingMore) } },
                    enabled = !refreshing.value, modifier = Modifier.fillMaxWidth()) { Text("加载更多", color = MomentsBlue) }
            }
        }
    }
    commentsFor.value?.let { moment ->
        val sheetComments = remember(moment.id) { mutableStateOf(moment.comments.orEmpty()) }
        val input = remember(moment.id) { mutableStateOf("") }
        // On dismiss the feed takes the sheet's list wholesale, and commentCount becomes its size.
        // For example, a count of 12 with 3 comments held becomes 3. replace runs before
        // commentsFor is cleared, so the change is also saved to the cache.
        ModalBottomSheet(onDismissRequest = {
            replace(moment.id) { it.copy(comments = sheetComments.value, commentCount = sheetComments.value.size) }
            commentsFor.value = null
        }) { CommentSheetContent(moment.id, sheetComments, input, scope)(this) }
    }
}

/** One moment: author, text, pictures, the like button ([onLike]), 评论 ([onComment], where given) and, on one's own moment, delete ([onDelete]). */
@Composable
fun MomentItem(moment: Moment, onLike: () -> Unit, onDelete: () -> Unit, onComment: (() -> Unit)? = null) {
    // This compares against the signed-in user at each composition, so the delete button appears
    // only on that user's own moments.
    val mine = moment.userId == SessionManager.getUser()?.id
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        // The name falls back from nickname to username to "用户" plus the id. For example, a moment
        // with no user object and userId 42 shows "用户42".
        Text(moment.user?.nickname ?: moment.user?.username ?: "用户${moment.userId}", color = MomentsBlue, fontWeight = FontWeight.SemiBold)
        moment.content?.takeIf { it.isNotBlank() }?.let { Text(it, Modifier.padding(top = 4.dp), fontSize = 15.sp) }
        val images = moment.images.orEmpty()
        if (images.isNotEmpty()) Row(Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // At most three pictures are drawn. A non-null video cover is passed for every
            // picture, and renderMediaItem prefers a non-blank cover over the url.
            for (url in images.take(3)) renderMediaItem(url, moment.videoCover ?: "", moment.momentType ?: "", moment.createdAt ?: "", 1f)
        }
        Row(Modifier.fillMaxWidth().padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(moment.createdAt ?: "", fontSize = 12.sp, color = Color.Gray, modifier = Modifier.weight(1f))
            if (mine) TextButton(onClick = onDelete) { Text("删除", color = MomentsBlue, fontSize = 13.sp) }
            if (onComment != null) TextButton(onClick = onComment) { Text("评论", color = MomentsBlue, fontSize = 13.sp) }
            // The label joins state and count, for example "已赞 3" when liked or "赞 3" when not.
            TextButton(onClick = onLike) { Text((if (moment.isLiked) "已赞 " else "赞 ") + moment.likeCount, color = MomentsBlue, fontSize = 13.sp) }
        }
    }
}

@Composable
private fun CommentRow(comment: MomentComment, deletable: Boolean, onDelete: () -> Unit) {
    // Padding before the background insets the grey box 16dp from the row's edges. The second
    // padding then spaces the text inside the grey.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp).background(Color(0xFFF7F7F7)).padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // A full-width colon follows the name, and a missing commenter falls back to "用户" plus the
        // id.
        Text((comment.commentUser?.nickname ?: "用户${comment.userId}") + "：", color = MomentsBlue, fontSize = 13.sp)
        Text(comment.content ?: "", fontSize = 13.sp, modifier = Modifier.weight(1f))
        if (deletable) Text("删除", color = Color.Gray, fontSize = 12.sp, modifier = Modifier.clickable(onClick = onDelete))
    }
}

/** A picture of a moment ([url]; a video shows its [cover]), square, [ratio] of its width as height. */
@Composable
fun renderMediaItem(url: String, cover: String, type: String, label: String, ratio: Float) {
    // A non-blank cover wins over the url, and the description falls back to type when label is
    // blank. Height is 96 × ratio dp, so a ratio of 1.5 gives 96 by 144dp.
    AsyncImage(model = cover.ifBlank { url }, contentDescription = label.ifBlank { type }, modifier = Modifier.size(96.dp, (96 * ratio).dp).clip(RoundedCornerShape(4.dp)))
}

/** A round icon button of the moments header. */
@Composable
fun renderHeaderContainer(icon: ImageVector, onAction: () -> Unit) {
    // A 40dp size with a 20dp corner radius makes a circle. The translucent black backdrop sits
    // behind the white icon.
    IconButton(onClick = onAction, modifier = Modifier.size(40.dp).clip(RoundedCornerShape(20.dp)).background(Color.Black.copy(alpha = 0.25f))) {
        Icon(icon, null, tint = Color.White)
    }
}

/** The feed's cover: a tap picks a new one ([onPick]), 恢复默认 resets it ([onReset]); both get the scope. */
@Composable
fun renderCover(scope: CoroutineScope, onPick: (Any?) -> Unit, onReset: (Any?) -> Unit) {
    // The whole box and the "更换封面" text both call onPick with the scope. The inner clickables take
    // taps on their own text first, so tapping 恢复默认 resets without also picking.
    Box(Modifier.fillMaxWidth().height(200.dp).background(Color(0xFF3B4252)).clickable { onPick(scope) }, contentAlignment = Alignment.BottomEnd) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("更换封面", color = Color.White, fontSize = 13.sp, modifier = Modifier.clickable { onPick(scope) })
            Spacer(Modifier.width(12.dp))
            Text("恢复默认", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp, modifier = Modifier.clickable { onReset(scope) })
        }
    }
}
