package app.ui4

import androidx.compose.runtime.MutableState
import app.cache.ImageCache
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope

// A friend's page's counters as FriendRefreshCoroutine names them: level the following count, points the fans,
// score the moments (as ImageCache.store keeps them).
val ImageCache.Entry.level: Int get() = following
val ImageCache.Entry.points: Int get() = followerCount
val ImageCache.Entry.score: Int get() = postCount

/** Loads the friend [friendId]'s profile and counters (loadProfile) into the page's states. */
@Suppress("UNCHECKED_CAST", "FunctionName")
suspend fun CoroutineScope.ProfileLoadCoroutine(
    friendId: Int, friendState: MutableState<Friend?>, friendLoadedState: MutableState<Boolean>, userState: MutableState<User?>,
    scoreState: MutableState<Int>, levelState: MutableState<Int>, pointsState: MutableState<Int>,
) = loadProfile(friendId, friendState as MutableState<Any?>, friendLoadedState, userState as MutableState<Any?>, scoreState,
    levelState as MutableState<Any?>, pointsState as MutableState<Any?>)
