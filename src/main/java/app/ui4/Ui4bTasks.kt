/*
 * Wraps screen tasks as suspend (CoroutineScope) -> Unit objects so that launchers can start them
 * in a scope. Each class stores the states it was given and, when invoked, hands them to a loader,
 * task or notice function. The trailing completion parameter is accepted but never stored.
 * AvatarUploadCoroutine adds a capacity check before calling uploadImage.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.VideoItem
import kotlinx.coroutines.CoroutineScope

/** VideoDetailLoader as LaunchPinnedTask launches it, with the continuation the launch supplies. */
class VideoDetailLaunch(private val videoId: Int, private val videoItem: MutableState<VideoItem?>, private val liked: MutableState<Boolean>,
                        private val likes: MutableState<Int>, private val comments: MutableState<Int>, private val message: MutableState<String?>,
                        private val loading: MutableState<Boolean>,
                        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds a fresh VideoDetailLoader on every invoke, using the held states, and suspends until
     * its load finishes; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = VideoDetailLoader(videoId, videoItem, liked, likes, comments, message, loading).load()
}

/** NearbyUsersFetcher as the Java launchers (LaunchSubmitAction, LaunchRefreshLambda, LaunchCaptureTask) launch it. */
class NearbyUsersFetcher(private val loading: MutableState<Boolean>, private val lastLocationText: MutableState<String>,
                         private val nearby: MutableState<List<com.belleno.app.data.model.NearbyUser>>,
                         @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NearbyUsersFetcher(loading, lastLocationText, nearby)
}

/** SearchUsersTask as LaunchSubmitAction launches it. */
class SearchUsersLaunch(private val keyword: MutableState<String>, private val results: MutableState<List<SearchUser>>,
                        private val loading: MutableState<Boolean>,
                        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the keyword state object itself rather than its current text, together with the
     * result and loading states.
     */
    override suspend fun invoke(scope: CoroutineScope) = SearchUsersTask(keyword, results, loading).run()
}

/** The "not friends" notices (a call to someone not yet a friend) as DeferredActionRunner launches them, one per kind. */
class NotFriendToastCoroutine(private val host: androidx.compose.material3.SnackbarHostState,
                              @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands the snackbar host to notFriendToast; nothing else is held.
     */
    override suspend fun invoke(scope: CoroutineScope) = notFriendToast(host)
}

/**
 * Another of the not-friends notices; it holds only the snackbar host.
 */
class CallNotFriendsAction(private val host: androidx.compose.material3.SnackbarHostState,
                           @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs callNotFriendsAction with the held host.
     */
    override suspend fun invoke(scope: CoroutineScope) = callNotFriendsAction(host)
}

/**
 * A third not-friends notice kind, again holding only the snackbar host.
 */
class NotFriendCallGuard(private val host: androidx.compose.material3.SnackbarHostState,
                         @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NotFriendCallGuard(host)
}

class NotFriendCallWarner(private val host: androidx.compose.material3.SnackbarHostState,
                          @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs warnNotFriend with the held host.
     */
    override suspend fun invoke(scope: CoroutineScope) = warnNotFriend(host)
}

/**
 * The picked image's upload as ImagePickedHandler launches it (ImageUploader's uploadImage): the image's address is
 * added to images while fewer than maxImages are there; a full list takes no more.
 */
class AvatarUploadCoroutine(private val context: android.content.Context, private val uri: android.net.Uri, private val maxImages: Int,
                            @Suppress("UNUSED_PARAMETER") userContext: android.content.Context, private val images: MutableState<List<String>>,
                            private val error: MutableState<String?>, private val sending: MutableState<Boolean>,
                            @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The size is read when the coroutine runs, not when it is built. With maxImages 9, a list of
     * 8 uploads the image and a list of 9 skips the upload without touching sending or error.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The upload uses context; the userContext parameter is not stored.
        if (images.value.size < maxImages) uploadImage(context, uri, sending, error, images)
    }
}
