package app.ui4

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The moments cover page's helpers: the busy flag and saving an uploaded cover to the profile. */
object CoverPreview {
    /** The cover being published: a running bar across the width (ComposableRouter kind 5). */
    @JvmStatic fun publishProgress(changed: Int, composer: androidx.compose.runtime.Composer) = app.navigation2.drawWith(composer) {
        androidx.compose.material3.LinearProgressIndicator(androidx.compose.ui.Modifier.fillMaxWidth())
    }
    /**
     * A moment in the list (MomentContent's restart target): the author, the text, its likes and comments;
     * tapping it runs onClick. The other callbacks are the caller's menus, handed on and not drawn here.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun MomentItem(
        moment: com.belleno.app.data.model.Moment, isOwn: Boolean, index: Int, currentUserId: Int?, onClick: () -> Unit, onLongClick: () -> Unit,
        onLike: (Any?) -> Any?, onComment: (Any?) -> Any?, onDelete: (Any?) -> Any?, onImageClick: (Any?) -> Any?, onUserClick: (Any?, Any?) -> Any?,
    ) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
            androidx.compose.material3.Text(moment.user?.nickname.orEmpty(), fontSize = 15.sp, color = Color(0xFF576B95))
            androidx.compose.material3.Text(moment.content.orEmpty(), fontSize = 15.sp)
            androidx.compose.material3.Text("${moment.likeCount} / ${moment.commentCount}", fontSize = 12.sp, color = Color.Gray)
        }
    }

    /** A private copy of a picked file (the publish page's video) in the cache folder (app.ui.copyUriToCache); null without a file. */
    @JvmStatic
    fun copyUriToCache(context: android.content.Context, uri: android.net.Uri?): java.io.File? = uri?.let { app.ui.copyUriToCache(context, it) }

    @JvmStatic
    fun setToggle(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun readState(state: MutableState<Boolean>): Boolean = state.value

    /** The cover choice card: what it is, the file picked and its note; tapping it picks another while enabled; the upload's progress under it. */
    @JvmStatic
    fun renderCover(title: String, subtitle: String, caption: String, detail: String, enabled: Boolean, onClick: () -> Unit, progress: Float,
        composer: androidx.compose.runtime.Composer, changed: Int) = app.navigation2.drawWith(composer) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(16.dp)) {
            androidx.compose.material3.Text(title, fontSize = 16.sp)
            androidx.compose.material3.Text(subtitle, fontSize = 13.sp, color = androidx.compose.ui.graphics.Color.Gray)
            if (caption.isNotEmpty()) androidx.compose.material3.Text(caption, fontSize = 13.sp)
            if (detail.isNotEmpty()) androidx.compose.material3.Text(detail, fontSize = 12.sp, color = androidx.compose.ui.graphics.Color.Gray)
            if (progress > 0f && progress < 1f) androidx.compose.material3.LinearProgressIndicator(progress = { progress },
                modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(top = 8.dp))
        }
    }

    /** Saves the uploaded cover (its address and "image"/"video") as the profile's moments cover; true once the server took it. */
    @JvmStatic
    suspend fun requestAsync(cover: String, coverType: String): Boolean =
        withContext(Dispatchers.IO) { UploadMomentsCoverJob(cover, coverType).invoke(this) }

    /** The cover's upload line: a tick and 已上传 once [uploaded], a small spinner and 上传中… before. */
    @JvmStatic @androidx.compose.runtime.Composable
    fun renderUploadStatus(uploaded: Boolean) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp)) {
            if (uploaded) androidx.compose.material3.Icon(Icons.Filled.Check, null, androidx.compose.ui.Modifier.size(16.dp), tint = Color(0xFF22C55E))
            else androidx.compose.material3.CircularProgressIndicator(androidx.compose.ui.Modifier.size(14.dp), strokeWidth = 2.dp)
            androidx.compose.material3.Text(if (uploaded) "已上传" else "上传中…", fontSize = 13.sp, color = Color(0xFF6B7280))
        }
    }

    /** A full-width row of the cover page holding [icon]; a tap runs [onAction]. */
    @JvmStatic @androidx.compose.runtime.Composable
    fun ActionRow(icon: androidx.compose.ui.graphics.vector.ImageVector, onAction: () -> Unit) {
        androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onAction).padding(16.dp)) {
            androidx.compose.material3.Icon(icon, null)
        }
    }

    /** The media section's add tile: [icon] in a grey square; a tap runs [onAction]. */
    @JvmStatic @androidx.compose.runtime.Composable
    fun showMediaSection(icon: androidx.compose.ui.graphics.vector.ImageVector, onAction: () -> Unit) {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.size(80.dp)
            .background(Color(0xFFF2F2F2), androidx.compose.foundation.shape.RoundedCornerShape(8.dp)).clickable(onClick = onAction),
            contentAlignment = androidx.compose.ui.Alignment.Center) {
            androidx.compose.material3.Icon(icon, null, tint = Color.Gray)
        }
    }

    /** The moments page's content (ComposableDispatcher2): a back arrow and the publish action, handing on null for a new post. */
    @JvmStatic fun MomentsPageContent(changed: Int, composer: androidx.compose.runtime.Composer, onBack: () -> Unit, onPublish: (Any?) -> Unit) =
        app.navigation2.drawWith(composer) { app.navigation2.RoutePage("朋友圈", onBack, "发布", { onPublish(null) }) {} }
    /** The publish page: the text typed, handed on by the publish action. */
    @JvmStatic fun publishScreen(changed: Int, composer: androidx.compose.runtime.Composer, onBack: () -> Unit, onPublish: (Any?) -> Unit) =
        app.navigation2.drawWith(composer) { app.navigation2.TextInputPage("发表动态", "这一刻的想法...", "发表", onBack, onPublish) }

    /** A moments tab's reload (LoadingTaskAction: 加载更多 and the tab's refresh), as launchTabClick. */
    @JvmStatic fun launchTabClick(
        page: MutableIntState, moments: MutableState<*>, refreshing: MutableState<*>, hasMore: MutableState<*>,
        empty: MutableState<*>, tabKey: MutableState<*>, loadingMore: MutableState<*>, context: android.content.Context,
        likes: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>, scope: kotlinx.coroutines.CoroutineScope, filter: String,
    ) = app.ui4.launchTabClick(page, moments, refreshing, hasMore, empty, tabKey, loadingMore, context, likes, scope, filter)

    /** The cover's shade (read by LoadingTaskAction): clear at the top, darker at the foot. */
    @JvmField val cachedValue: androidx.compose.ui.graphics.Brush =
        androidx.compose.ui.graphics.Brush.verticalGradient(listOf(Color(0x00000000), Color(0x66000000)))

    /** The comment author's name colour (MomentCommentList): the moments' blue, as its Color's long bits. */
    @JvmField val defaultTint: Long = Color(0xFF576B95).value.toLong()
}
