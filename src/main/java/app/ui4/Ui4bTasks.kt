package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.VideoItem
import kotlinx.coroutines.CoroutineScope

/** VideoDetailLoader as LaunchPinnedTask launches it, with the continuation the launch supplies. */
class VideoDetailLaunch(private val videoId: Int, private val videoItem: MutableState<VideoItem?>, private val liked: MutableState<Boolean>,
                        private val likes: MutableState<Int>, private val comments: MutableState<Int>, private val message: MutableState<String?>,
                        private val loading: MutableState<Boolean>,
                        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = VideoDetailLoader(videoId, videoItem, liked, likes, comments, message, loading).load()
}
