package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Fetches customer groups, live rooms and games one after another on the IO dispatcher,
// stores the non-empty results and then launches the background poll task.
internal suspend fun loadHomeData(
    scope: CoroutineScope,
    context: Context,
    customerGroups: MutableState<List<GroupDisplayItem>>,
    liveRooms: MutableState<List<LiveRoomItem>>,
    gameItems: MutableState<List<GameDisplayItem>>,
    redpacketRooms: MutableState<Map<String, List<RedPacketRoomItem>>>,
    newCount: MutableState<Int>
) {
    // The three fetches run one after another, so the total time is the sum of all three.
    val groups = withContext(Dispatchers.IO) { fetchCustomerGroups(context, newCount) }
    val rooms = withContext(Dispatchers.IO) { fetchLiveRooms(context) }
    val games = withContext(Dispatchers.IO) { fetchGameList(context) }

    // A null or empty result keeps the previous list rather than clearing it.
    if (!groups.isNullOrEmpty()) customerGroups.value = groups
    if (!rooms.isNullOrEmpty()) liveRooms.value = rooms
    if (!games.isNullOrEmpty()) gameItems.value = games

    // Started in the caller's scope, so polling outlives this call; it begins only after all three
    // fetches.
    scope.launch {
        pollNewRedPackets(context, customerGroups, redpacketRooms, newCount, liveRooms, gameItems)
    }
}
