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
        synchronized(lock) { cache[userId] = Entry(friend, user, followerCount, postCount, isFollowed) }
    }
}
