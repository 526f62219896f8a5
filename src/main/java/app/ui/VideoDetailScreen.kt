/*
 * Shows one video's detail page: the looping player, title, author, like, comment and share
 * counts, a comment box with its list, and delete for the author. A cached VideoItem seeds the
 * state at once, then a refresh from VideoRepository replaces it, and each new video object
 * triggers a comment fetch. Until a video exists, or when loading fails with nothing to show, only
 * a header with a back button and a loader or error text is drawn. Likes, shares and new comments
 * update local counts directly.
 */
@file:JvmName("VideoDetailScreen")
package app.ui

import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Comment
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.belleno.app.data.model.VideoComment
import com.belleno.app.data.model.VideoItem
import app.data.VideoCache
import app.data.VideoRepository
import app.icons.videoPlaceholderIcon
import app.network.SessionManager
import app.ui.loading.CatLoader
import app.ui.theme.IconGray
import app.ui.theme.Primary
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.backgroundColor
import app.ui.theme.surfaceColor
import kotlinx.coroutines.launch

var cachedImageVector: ImageVector? = null

@Composable
fun VideoDetailPage(videoId: Int, onBack: () -> Unit, onComment: (() -> Unit)?) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()

    // Keyed on videoId, so the cache is read again only when the id changes; this item seeds every
    // state holder below, which lets a cached video render before the network answers.
    val item = remember(videoId) { VideoCache.get(videoId) as VideoItem? }
    val videoState = remember { mutableStateOf(item) }
    val comments = remember { mutableStateOf(emptyList<VideoComment>()) }
    // Loading starts true only when the cache had nothing, so a cached video skips the loader
    // entirely.
    val loading = remember { mutableStateOf(item == null) }
    val error = remember { mutableStateOf<String?>(null) }
    val isLiked = remember { mutableStateOf(item?.isLiked ?: false) }
    val likeCount = remember { mutableStateOf(item?.likes ?: 0) }
    val commentCount = remember { mutableStateOf(item?.comments ?: 0) }
    val shareCount = remember { mutableStateOf(item?.shares ?: 0) }
    val commentInput = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }

    // Refresh the video details; a cached item is shown in the meantime
    LaunchedEffect(videoId) {
        // Runs on the screen's coroutine scope; every count is overwritten from the fresh detail,
        // replacing the cached values and any local changes made meanwhile.
        scope.launch {
            try {
                val detail = VideoRepository.getVideoDetail(videoId)
                videoState.value = detail
                isLiked.value = detail.isLiked
                likeCount.value = detail.likes
                commentCount.value = detail.comments
                shareCount.value = detail.shares
            } catch (e: Exception) {
                // A failed refresh is shown as an error only when there is no video at all; with a
                // cached item the stale data stays on screen and the failure is silent.
                if (videoState.value == null) {
                    error.value = e.message ?: "加载失败"
                }
            } finally {
                // Cleared in finally so both success and failure leave the loading view; together
                // with the error rule this guarantees a video exists once neither is set.
                loading.value = false
            }
        }
    }

    // Fetch the comments once the video is available
    LaunchedEffect(videoState.value) {
        // Keyed on the video object, so this runs once for a cached item and again when the
        // refresh replaces it. A failed fetch is ignored and the previous list, at first empty,
        // stays.
        if (videoState.value != null) {
            scope.launch {
                runCatching { VideoRepository.getComments(videoId) }
                    .onSuccess { comments.value = it }
            }
        }
    }

    // Either branch shows the same header so the user can always go back; the early return keeps
    // the rest of the body from touching a missing video.
    if (loading.value || error.value != null) {
        Column(
            Modifier.fillMaxSize().background(backgroundColor()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                Modifier.fillMaxWidth().statusBarsPadding().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier.size(36.dp).clip(CircleShape).background(Color(0xFFF3F4F6)).clickable { onBack() },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(backArrowIcon, null, Modifier.size(20.dp), tint = Primary)
                }
                Spacer(Modifier.width(12.dp))
                Text("视频详情", color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (loading.value) {
                    CatLoader()
                } else {
                    Text(error.value ?: "加载失败", color = TextSecondary)
                }
            }
        }
        return
    }

    // Safe to unwrap: reaching here means loading is false and error is null, and the code above
    // only allows that when videoState holds a video.
    val video = videoState.value!!
    // Null when the video has no URL; the save button and the player both check for null or blank
    // before using it.
    val videoUrl = video.videoUrl?.let { SessionManager.resolveImageUrl(it) }
    // With no signed-in user, or a video without an author, isSelf ends up false and the delete
    // button is hidden.
    val currentUser = SessionManager.getUser()
    // Only the author of the video may delete it
    val isSelf = (currentUser?.id?.let { uid ->
        video.author?.id == uid
    }) ?: false

    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteDialog.value = false
                    scope.launch {
                        // Only a true result leaves the screen: onComment, if given, is called
                        // before onBack. On false or an exception the dialog is already closed and
                        // the page stays.
                        if (VideoRepository.deleteVideo(videoId)) {
                            onComment?.invoke()
                            onBack()
                        }
                    }
                }) {
                    Text("删除")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog.value = false }) {
                    Text("取消")
                }
            },
            title = { Text("删除视频") },
            text = { Text("确定要删除这个视频吗？") }
        )
    }

    Column(Modifier.fillMaxSize().background(Color.Black)) {
        Row(
            Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                Modifier.size(36.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.2f)).clickable { onBack() },
                contentAlignment = Alignment.Center
            ) {
                Icon(backArrowIcon, null, Modifier.size(20.dp), tint = Color.White)
            }
            Spacer(Modifier.weight(1f))
            // 保存视频: the video downloaded into the gallery (app.ui3 LaunchInScopeAction's video save, IoContextRunner).
            if (videoUrl != null && !videoUrl.isBlank()) TextButton(onClick = { app.ui3.LaunchInScopeAction(scope, ctx, videoUrl, 1).invoke() }) { Text("保存视频", color = Color.White) }
            if (isSelf) {
                IconButton(onClick = { showDeleteDialog.value = true }) {
                    Icon(Icons.Filled.Delete, contentDescription = null, tint = Color.White)
                }
            }
        }
        // Weight 1 gives the player all height left between the top bar and the info panel below.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            if (videoUrl != null && !videoUrl.isBlank()) {
                // The factory builds the VideoView once, when it enters composition, with the path
                // resolved at that time.
                AndroidView(
                    factory = { context ->
                        VideoView(context).apply {
                            setVideoPath(videoUrl)
                            // Playback starts only after the player is prepared, and looping makes
                            // it restart at the end without user action.
                            setOnPreparedListener { player ->
                                player.isLooping = true
                                start()
                            }
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Icon(videoPlaceholderIcon, null, Modifier.size(64.dp), tint = Color.White.copy(alpha = 0.5f))
                }
            }
        }
        Column(Modifier.fillMaxWidth().background(surfaceColor()).padding(16.dp)) {
            // Falls back from title to description to a fixed label, clipped to two lines.
            Text(
                video.title ?: video.description ?: "视频",
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A missing avatar becomes an empty string, which is then passed as a null model
                // so only the gray circular background is drawn.
                val avatarUrl = video.author?.avatar?.let { SessionManager.resolveImageUrl(it) } ?: ""
                AsyncImage(
                    model = if (avatarUrl.isEmpty()) null else avatarUrl,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).clip(RoundedCornerShape(24.dp)).background(IconGray),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(8.dp))
                Text(video.author?.nickname ?: "用户", color = TextSecondary, fontSize = 13.sp)
                Spacer(Modifier.weight(1f))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        if (isLiked.value) likedIcon else likeIcon,
                        null,
                        Modifier.size(22.dp).clickable {
                            // Optimistic toggle: with 10 likes and liked, a tap shows unliked and
                            // 9 at once, then sends false. The request result is not read, so the
                            // UI keeps the new state whatever the server says.
                            val wasLiked = isLiked.value
                            isLiked.value = !wasLiked
                            likeCount.value += if (wasLiked) -1 else 1
                            scope.launch { VideoRepository.setLiked(videoId, !wasLiked) }
                        },
                        tint = if (isLiked.value) Color(0xFFEF4444) else IconGray
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(likeCount.value.toString(), color = TextSecondary, fontSize = 12.sp)
                    Spacer(Modifier.width(16.dp))
                    Icon(Icons.Filled.Comment, null, Modifier.size(22.dp), tint = IconGray)
                    Spacer(Modifier.width(4.dp))
                    Text(commentCount.value.toString(), color = TextSecondary, fontSize = 12.sp)
                    Spacer(Modifier.width(16.dp))
                    // 分享: the server counts the share (app.ui4.VideoAction kind 13) and the video's link goes to the share sheet.
                    Icon(Icons.Filled.Share, "分享", Modifier.size(22.dp).clickable {
                        // The share count is raised locally right after this call, without waiting
                        // for any reply.
                        app.ui4.VideoAction(scope, 13, video)()
                        shareCount.value += 1
                        // The video URL is passed when present, otherwise the title; if both are
                        // null the value is null.
                        screens.ContextActionLambda(ctx, mutableStateOf<Any?>(false), mutableStateOf<Any?>(videoUrl ?: video.title), 1)()
                    }, tint = IconGray)
                    Spacer(Modifier.width(4.dp))
                    Text(shareCount.value.toString(), color = TextSecondary, fontSize = 12.sp)
                }
            }
            HorizontalDivider(Modifier.padding(vertical = 12.dp), color = Color(0xFFF3F4F6))
            Text("评论", color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = commentInput.value,
                    onValueChange = { commentInput.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("说点什么...") },
                    singleLine = true,
                    shape = RoundedCornerShape(24.dp)
                )
                Spacer(Modifier.width(8.dp))
                Button(
                    onClick = {
                        val content = commentInput.value.trim()
                        sending.value = true
                        scope.launch {
                            try {
                                val comment = VideoRepository.postComment(videoId, content)
                                // A null result leaves the input in place so the text can be sent
                                // again; a posted comment is put first in the list, newest on top,
                                // and the count rises by one.
                                if (comment != null) {
                                    comments.value = listOf(comment) + comments.value
                                    commentCount.value += 1
                                    commentInput.value = ""
                                }
                            } finally {
                                // In finally so the button is enabled again even when postComment
                                // throws.
                                sending.value = false
                            }
                        }
                    },
                    enabled = !sending.value && commentInput.value.isNotBlank(),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Primary)
                ) {
                    Text("发送")
                }
            }
            // Capped at 200dp so a long thread scrolls inside this box instead of pushing the
            // panel; a comment with null content shows as an empty line.
            LazyColumn(
                Modifier.fillMaxWidth().heightIn(max = 200.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(comments.value) { comment ->
                    Text(comment.content ?: "", color = TextPrimary, fontSize = 13.sp)
                }
            }
        }
    }
}
