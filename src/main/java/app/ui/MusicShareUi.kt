package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import java.io.File
import kotlinx.coroutines.launch

/** File helpers of the music share and publish pages. */
object MusicShareUi {
    /** musicShare: the shared music (MusicSharePage), as app.navigation2.NavRoutes calls it. */
    /** The music page's header counts: works, followers and likes (app/ui4 ScreenContent2 redraws it). */
    @JvmStatic fun renderUserHeader(works: Int, followers: Int, likes: Int, composer: androidx.compose.runtime.Composer, changed: Int) = app.navigation2.drawWith(composer) {
        androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly,
            modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
            listOf("作品" to works, "粉丝" to followers, "获赞" to likes).forEach { (label, n) ->
                androidx.compose.foundation.layout.Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                    androidx.compose.material3.Text("$n"); androidx.compose.material3.Text(label)
                }
            }
        }
    }

    @JvmStatic fun MusicShareScreen(onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = app.navigation2.drawWith(composer) { MusicSharePage(onBack) }

    /** Copies the picked content into a new cache file ending in [extension]; null when it can't be read. */
    @JvmStatic fun copyUriToCacheFile(context: Context, uri: Uri, extension: String): File? = try {
        val file = File(context.cacheDir, "upload_" + System.currentTimeMillis() + "." + extension)
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    } catch (_: Exception) { null }

    /**
     * Loads the first page of the music list of the tab [tab] holds ("mine", ...) into [items];
     * [loading] is true meanwhile. A failed load keeps the list shown (PostRemover, MineListLoader).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun startLoading(items: androidx.compose.runtime.MutableState<*>, scope: kotlinx.coroutines.CoroutineScope,
                                loading: androidx.compose.runtime.MutableState<*>, tab: androidx.compose.runtime.MutableState<*>) = scope.launch {
        (loading as androidx.compose.runtime.MutableState<Any?>).value = true
        try {
            val key = tab.value as String?
            val response = app.network.SessionManager.createAuthApi().getMusicList(1, 20, key)
            if (response.success) (response.data?.list ?: emptyList<Any?>())
                .also { app.cache.TabListCache.cache.put(key ?: "", it) }
                .let { if (tab.value == key) (items as androidx.compose.runtime.MutableState<Any?>).value = it }
        } catch (_: Exception) {
        }
        loading.value = false
    }

    /** A music post as a row (title, artist, plays); a tap runs [onClick], 分享 runs [onShare]. */
    @JvmStatic fun renderPostCard(post: com.belleno.app.data.model.MusicPost, onClick: () -> Unit, onShare: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = app.navigation2.drawWith(composer) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.weight(1f)) {
                app.navigation2.RouteRow(post.title ?: "", post.artist, "${post.playCount}次播放", onClick)
            }
            androidx.compose.material3.TextButton(onClick = onShare) { androidx.compose.material3.Text("分享") }
        }
    }
    /** The feed's card (app.ui4.FeedContentLambda): the row above, and a field whose 发表 hands (post id, text) to [onComment]. */
    @JvmStatic fun renderPostCard(post: com.belleno.app.data.model.MusicPost, onClick: () -> Unit, onComment: (Any?) -> Unit, onShare: () -> Unit,
                                  composer: androidx.compose.runtime.Composer, changed: Int) = app.navigation2.drawWith(composer) {
        androidx.compose.foundation.layout.Column {
            renderPostCard(post, onClick, onShare, androidx.compose.runtime.currentComposer, 0)
            val input = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.OutlinedTextField(input.value, { input.value = it }, modifier = androidx.compose.ui.Modifier.weight(1f),
                    label = { androidx.compose.material3.Text("写评论") })
                androidx.compose.material3.TextButton(enabled = input.value.isNotBlank(), onClick = { onComment(post.id to input.value.trim()); input.value = "" }) {
                    androidx.compose.material3.Text("发表")
                }
            }
        }
    }

    /** Reads a toggle's current value. */
    @JvmStatic fun readToggle(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value
}
