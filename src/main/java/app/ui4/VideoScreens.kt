package app.ui4

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.drawWith
import app.navigation2.rememberLoad

/** The short video screens' shared values. */
object VideoScreens {
    /** The tint of the comment panel's send icon (ActionHandler), the app's purple as long bits. */
    @JvmField val panelColor: Long = colorStart.value.toLong()

    /** The default flags the video lists pass on (none set). */
    @JvmField var defaultFlags: Int = 0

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
}
