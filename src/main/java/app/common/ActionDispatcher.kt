package app.common

import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A callback that runs its job in [scope]. Kind 3 is the music feed card's comment (app.ui4.FeedContentLambda kind 0):
 * it gets the post's id and the typed text as a Pair and posts the comment.
 */
class ActionDispatcher(private val kind: Int, private val scope: CoroutineScope) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            3 -> {
                val (postId, text) = arg as Pair<*, *>
                scope.launch {
                    try {
                        SessionManager.createAuthApi().commentOnMusic(postId as Int, mapOf("content" to text as String))
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
