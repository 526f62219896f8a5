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
            val reload = androidx.compose.runtime.remember { androidx.compose.runtime.mutableIntStateOf(0) }
            val videos = rememberLoad(Unit, reload.intValue) { getRecommendedVideos(1, 20) }
            // 加载更多 appends the next page of the recommended tab (VideoPageLoader); nextPage moves on with each page.
            val more = androidx.compose.runtime.remember(videos.value) { androidx.compose.runtime.mutableStateOf<List<Any>>(emptyList()) }
            val nextPage = androidx.compose.runtime.remember(videos.value) { androidx.compose.runtime.mutableIntStateOf(2) }
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            VideoUploadForm { reload.intValue++ }
            LoadedContent(videos.value) { page ->
                val shown = (page.videos ?: emptyList()) + more.value.filterIsInstance<com.belleno.app.data.model.VideoItem>()
                LazyColumn {
                    items(shown) { v ->
                        RouteRow(v.title ?: v.description ?: "视频${v.id}", "赞 ${maxOf(v.likes, v.likeCount)} · 评论 ${maxOf(v.comments, v.commentCount)}") { onItemClick(v) }
                    }
                    if (shown.size >= 20 * (nextPage.intValue - 1)) item {
                        androidx.compose.material3.TextButton(onClick = { scope.launch { VideoPageLoader(nextPage.intValue, false, androidx.compose.runtime.mutableIntStateOf(1), more, nextPage).invoke(this) } }) {
                            androidx.compose.material3.Text("加载更多")
                        }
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

/**
 * 上传视频: a picked video with its title, description and category goes up through VideoUploadHandler's upload
 * (VideoUploader: the file, then createVideo); [onDone] runs once it is published.
 */
@androidx.compose.runtime.Composable
private fun VideoUploadForm(onDone: () -> Unit) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val open = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val video = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
    val fields = androidx.compose.runtime.remember { listOf("标题", "简介", "分类").map { it to androidx.compose.runtime.mutableStateOf<Any?>("") } }
    val uploading = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
    val pick = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { video.value = it }
    if (!open.value) androidx.compose.material3.TextButton(onClick = { open.value = true }) { androidx.compose.material3.Text("上传视频") }
    else androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(horizontal = 16.dp)) {
        androidx.compose.material3.TextButton(onClick = { pick.launch("video/*") }) { androidx.compose.material3.Text(if (video.value == null) "选择视频" else "已选择视频") }
        fields.forEach { (label, state) -> androidx.compose.material3.OutlinedTextField(state.value as String, { state.value = it }, label = { androidx.compose.material3.Text(label) }) }
        androidx.compose.material3.TextButton(enabled = uploading.value != true, onClick = VideoUploadHandler(context, scope, video, fields[0].second, uploading,
            { open.value = false; video.value = null; fields.forEach { it.second.value = "" }; onDone() }, fields[1].second, fields[2].second)) {
            androidx.compose.material3.Text(if (uploading.value == true) "上传中..." else "发布")
        }
    }
}
