package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation2.LoadedContent
import app.navigation2.RoutePage
import app.navigation2.RouteRow
import app.navigation2.drawWith
import app.navigation2.rememberLoad

/** videoShare: the recommended short videos; a tap opens one. */
object VideoScreens {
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

/** groupManage/{groupId}: the group's settings. */
object GroupSettingsComposables {
    // The group settings page (GroupSettingsComposables.kt's GroupSettingsScreen) does not build
    // yet (app/ui4 D-L): until it does, the route shows its title.
    @JvmStatic fun GroupSettingsScreen(groupId: Int, onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        RoutePage("群管理", onBack) { Text("群 $groupId", color = Color.Gray, modifier = Modifier.padding(16.dp)) }
    }
}
