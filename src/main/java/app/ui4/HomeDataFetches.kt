package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlinx.coroutines.delay

/** A live room on the home page. */
data class LiveRoomItem(val id: Int, val name: String)

/** A game on the home page. */
data class GameDisplayItem(val id: Int, val name: String)

/** A red packet waiting in a room. */
data class RedPacketRoomItem(val id: Int, val name: String)

/** My groups (the customer groups loadHomeData shows), or null when the request fails. */
internal suspend fun fetchCustomerGroups(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") newCount: MutableState<Int>): List<GroupDisplayItem>? =
    runCatching {
        SessionManager.createAuthApi().getGroups().data?.map { GroupDisplayItem(it.id, it.name, it.avatar, it.memberCount) }
    }.getOrNull()

/** The live rooms, or null when the request fails. */
internal suspend fun fetchLiveRooms(@Suppress("UNUSED_PARAMETER") context: Context): List<LiveRoomItem>? =
    runCatching { SessionManager.createAuthApi().getLiveRooms().data }.getOrNull()

/** The games, or null when the request fails. */
internal suspend fun fetchGameList(@Suppress("UNUSED_PARAMETER") context: Context): List<GameDisplayItem>? =
    runCatching { SessionManager.createAuthApi().getGames().data }.getOrNull()

/**
 * Every 30 seconds, the red-packet rooms: [redpacketRooms] takes them and [newCount] grows by the packets not seen
 * before; the groups, live rooms and games are fetched again (a failed or empty answer keeps the list).
 */
internal suspend fun pollNewRedPackets(
    context: Context,
    customerGroups: MutableState<List<GroupDisplayItem>>,
    redpacketRooms: MutableState<Map<String, List<RedPacketRoomItem>>>,
    newCount: MutableState<Int>,
    liveRooms: MutableState<List<LiveRoomItem>>,
    gameItems: MutableState<List<GameDisplayItem>>,
) {
    while (true) {
        delay(30_000L)
        val rooms = runCatching { SessionManager.createAuthApi().getRedPacketRooms().data }.getOrNull()
        if (rooms != null) {
            val seen = redpacketRooms.value.values.flatten().map { it.id }.toSet()
            newCount.value += rooms.values.flatten().count { it.id !in seen }
            redpacketRooms.value = rooms
        }
        fetchCustomerGroups(context, newCount)?.takeIf { it.isNotEmpty() }?.let { customerGroups.value = it }
        fetchLiveRooms(context)?.takeIf { it.isNotEmpty() }?.let { liveRooms.value = it }
        fetchGameList(context)?.takeIf { it.isNotEmpty() }?.let { gameItems.value = it }
    }
}
