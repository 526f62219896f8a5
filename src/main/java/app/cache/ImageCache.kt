package app.cache

import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.User

/** Profiles already fetched (friend, user and counters), by user id, so screens show them at once. */
object ImageCache {
    class Entry(
        val friend: Friend? = null,
        val user: User? = null,
        val followerCount: Int = 0,
        val postCount: Int = 0,
        val isFollowed: Boolean? = null,
        /** How many the user follows, and when the entry was stored (a friend's page reloads entries older than 2 min). */
        val following: Int = 0,
        val timestamp: Long = System.currentTimeMillis(),
    )

    @JvmField val lock = Any()
    @JvmField val cache = HashMap<Int, Entry>()

    @JvmStatic fun get(userId: Int): Entry? = synchronized(lock) { cache[userId] }

    @JvmStatic fun put(
        userId: Int,
        friend: Friend? = null,
        user: User? = null,
        followerCount: Int = 0,
        postCount: Int = 0,
        isFollowed: Boolean? = null,
    ) {
        // A list's entry (ChatViewModel.cacheFriendUsers) or a user page's is no friend's page profile: stamped 0, a
        // friend's page shows it at once and still loads the profile.
        synchronized(lock) { cache[userId] = Entry(friend, user, followerCount, postCount, isFollowed, timestamp = 0L) }
    }

    /** A friend's page's profile ([FriendRefreshCoroutine]): following ([level]), fans ([points]) and moments ([score]). */
    @JvmStatic fun store(userId: Int, friend: Friend?, user: User?, level: Int, points: Int, score: Int) {
        synchronized(lock) { cache[userId] = Entry(friend, user, followerCount = points, postCount = score, following = level) }
    }
}
