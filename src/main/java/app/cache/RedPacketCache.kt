package app.cache

import java.util.concurrent.ConcurrentHashMap

/** Red packets this user has grabbed, so the chat's packet bubbles show them as opened. */
object RedPacketCache {
    private val grabbed = ConcurrentHashMap.newKeySet<Int>()

    @JvmStatic fun markGrabbed(redPacketId: Int) { grabbed.add(redPacketId) }

    @JvmStatic fun isGrabbed(redPacketId: Int): Boolean = redPacketId in grabbed
}
