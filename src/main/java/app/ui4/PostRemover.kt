/*
 * Calls collectMusic with the post's id and, only if that call does not throw, restarts loading
 * through MusicShareUi with the given scope and three states; exceptions from either step are
 * swallowed without feedback.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.ui.MusicShareUi
import com.belleno.app.data.model.MusicPost
import kotlinx.coroutines.CoroutineScope

/**
 * 按帖子 id 调用接口，成功后重新开始加载
 */
class PostRemover(
    private val musicPost: MusicPost,
    private val scope: CoroutineScope,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val stateC: MutableState<*>
) {

    suspend operator fun invoke() {
        try {
            val authApi = SessionManager.createAuthApi()
            val postId = musicPost.id
            authApi.collectMusic(postId)

        }catch (e: Exception){
            // A failed call skips the reload entirely.
            return
        }

        try {
            MusicShareUi.startLoading(stateA,scope,stateB,stateC)
        }catch (e: Exception){}
    }

}
