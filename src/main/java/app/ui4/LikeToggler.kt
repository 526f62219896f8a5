package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

private suspend fun LikeToggler(targetId: Int, isLikedState: MutableState<Boolean>, likeCountState: MutableState<Int>) {
    try {
        val response = SessionManager.createAuthApi().likeVideo(targetId)
        // A non-null payload that is not a map throws here and the catch keeps the state
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        val data = response.data as Map<String, Any?>?
        val likedFromServer = data?.get("isLiked") as? Boolean
        // Without a server answer the current state is simply flipped
        val liked = likedFromServer ?: !isLikedState.value
        isLikedState.value = liked
        // The count moves one step toward the new state, e.g. 10 becomes 11 when liked.
        likeCountState.value = likeCountState.value + if (liked) 1 else -1
    } catch (e: Exception) {
        // A failed request leaves the like state untouched
    }
}

/** ActionInvoker2 kind 4: the video's like toggled (LikeToggler) with its liked flag and count. */
@Suppress("UNCHECKED_CAST")
class VideoLoader(
    private val videoId: Int, private val liked: MutableState<*>, private val likeCount: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : app.ui3.SuspendLambdaFunction() {
    override suspend fun run() = LikeToggler(videoId, liked as MutableState<Boolean>, likeCount as MutableState<Int>)
}
