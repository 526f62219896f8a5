package app.ui4

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.drawWith
import app.navigation2.rememberLoad

/** The short video screens' shared values. */
object VideoScreens {
    /** A view or like count as the video cards show it: 9999 as is, 12000 as 1.2万. */
    @JvmStatic fun formatCount(count: Int): String = if (count < 10000) count.toString() else String.format("%.1f万", count / 10000.0)

    /** The tint of the comment panel's send icon (ActionHandler), the app's purple as long bits. */
    @JvmField val panelColor: Long = colorStart.value.toLong()

    /** The default flags the video lists pass on (none set). */
    @JvmField var defaultFlags: Int = 0

    /** A video search (LaunchAction2's other kinds, SearchSubmitAction): searchVideos for [query]; [message] tells how many were found or why not. */
    @JvmStatic fun onSearchSubmit(query: androidx.compose.runtime.MutableState<String>, scope: kotlinx.coroutines.CoroutineScope,
                                  loading: androidx.compose.runtime.MutableState<Boolean>, message: androidx.compose.runtime.MutableState<String>) {
        if (query.value.isBlank()) return
        loading.value = true
        scope.launch {
            message.value = try {
                val response = app.network.SessionManager.createAuthApi().searchVideos(query.value.trim(), 1)
                if (response.success) "找到 ${response.data?.total ?: 0} 个视频" else response.message ?: "搜索失败"
            } catch (e: Exception) { e.message ?: "搜索失败" }
            loading.value = false
        }
    }

    /** videoShare: the recommended short videos; a tap opens one (as app.navigation2.NavRoutes calls it). */
    @JvmStatic fun VideoListScreen(changed: Int, composer: Composer, onBack: () -> Unit, onItemClick: (Any?) -> Unit) = drawWith(composer) {
        RoutePage("短视频", onBack) {
            val videos = rememberLoad(Unit) { getRecommendedVideos(1, 20) }
            LoadedContent(videos.value) { page ->
                LazyColumn {
                    items(page.videos ?: emptyList()) { v ->
                        RouteRow(v.title ?: v.description ?: "视频${v.id}", "赞 ${maxOf(v.likes, v.likeCount)} · 评论 ${maxOf(v.comments, v.commentCount)}") { onItemClick(v) }
                    }
                }
            }
        }
    }

    /** The short video main page (ComposableDispatcher2): the recommended videos, a tap hands the video on. */
    @JvmStatic fun MainScreen(changed: Int, composer: Composer, onBack: () -> Unit, onItemClick: (Any?) -> Unit) = VideoListScreen(changed, composer, onBack, onItemClick)
    /** The video search page: the query typed, handed on by the search action. */
    @JvmStatic fun SearchScreen(changed: Int, composer: Composer, onBack: () -> Unit, onSearch: (Any?) -> Unit) =
        drawWith(composer) { app.navigation2.TextInputPage("搜索视频", "搜索", "搜索", onBack, onSearch) }

    /** A video as a grid tile (cover, title, likes); a tap runs [onClick] (ItemContentLambda's video grid). */
    @JvmStatic fun VideoBadge(video: com.belleno.app.data.model.VideoItem, onClick: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.clickable(onClick = onClick).padding(4.dp)) {
            coil.compose.AsyncImage(app.network.SessionManager.resolveImageUrl(video.coverUrl), video.title,
                androidx.compose.ui.Modifier.fillMaxWidth().aspectRatio(0.75f).clip(androidx.compose.foundation.shape.RoundedCornerShape(8.dp)),
                contentScale = androidx.compose.ui.layout.ContentScale.Crop)
            androidx.compose.material3.Text(video.title ?: video.description ?: "视频${video.id}", maxLines = 1, fontSize = 13.sp)
            androidx.compose.material3.Text("赞 ${formatCount(maxOf(video.likes, video.likeCount))}", fontSize = 11.sp,
                color = androidx.compose.ui.graphics.Color(0xFF9CA3AF))
        }
    }
}
