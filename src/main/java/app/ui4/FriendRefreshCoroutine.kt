/*
 * Fills a friend's profile state holders, serving cached values first and loading only when the
 * cache is missing or stale. Cached values are copied into the states, and a cached friend younger
 * than two minutes ends the call early. Otherwise ProfileLoadCoroutine runs to completion, and the
 * resulting state values are written back to ImageCache.
 */
package app.ui4

import app.cache.ImageCache
import app.state.MutableState
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.User
import kotlinx.coroutines.coroutineScope

suspend fun FriendRefreshCoroutine(
    friendId: Int,

    friendState: MutableState<Friend?>,
    userState: MutableState<User?>,
    levelState: MutableState<Int>,
    pointsState: MutableState<Int>,
    scoreState: MutableState<Int>,

    loadingState: MutableState<Boolean>,
    friendLoadedState: MutableState<Boolean>

) {

    val cached = ImageCache.get(friendId)

    if (cached != null) {

        cached.friend?.let {
            friendState.value = it
        }

        cached.user?.let {
            userState.value = it
        }

        levelState.value = cached.level
        pointsState.value = cached.points
        scoreState.value = cached.score

        loadingState.value = true

        if (cached.friend != null) {
            friendLoadedState.value = true
        }

        // A cache entry without a friend always falls through to a reload. With a friend, an entry
        // stamped 100000 ms ago passes the check and returns early.
        val age = System.currentTimeMillis() - cached.timestamp

        // A cached friend younger than two minutes needs no reload
        if (cached.friend != null && age < 120000) {
            return
        }
    }

    // coroutineScope suspends until the load and any children it launches finish, so the store
    // below sees their results.
    coroutineScope {

        ProfileLoadCoroutine(
            friendId,
            friendState,
            friendLoadedState,
            userState,
            scoreState,
            levelState,
            pointsState
        )
    }

    loadingState.value = true

    // The cache is written from the current state values, so anything the load left unchanged,
    // including values copied from the cache, is stored again.
    ImageCache.store(
        friendId,
        friendState.value,
        userState.value,
        levelState.value,
        pointsState.value,
        scoreState.value
    )
}
