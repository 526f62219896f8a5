/*
 * Draws the nearby screen's content and holds the helpers that load it. NearbyContent shows two
 * pulsing circles while radarLoading is set and no pull refresh is running; otherwise it shows a
 * lazy list for the selected tab. loadNearby fills the users, events and address states and
 * brackets its work with the loading flag. refreshNearby wraps loadNearby with the refreshing
 * flag, which keeps the radar hidden during a pull refresh. Each event card launches its own join
 * request and flips its own joined state on success.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import app.ui.NearbyEventCard
import app.ui.NearbyUserCard
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import com.belleno.app.data.model.NearbyEvent
import com.belleno.app.data.model.NearbyUser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The nearby screen's body (RadarScreen): the radar while it looks, then the people or the events of the chosen tab.

@Composable
fun NearbyContent(
    pulseScale1: State<Float>,
    pulseAlpha1: State<Float>,
    pulseScale2: State<Float>,
    pulseAlpha2: State<Float>,
    filteredUsers: List<NearbyUser>,
    scope: CoroutineScope,
    content: @Composable (Boolean) -> Unit,
    onEventClick: (NearbyEvent) -> Unit,
    radarLoading: MutableState<Boolean>,
    refreshing: MutableState<Boolean>,
    radarAddress: MutableState<String>,
    nearbyUsers: MutableState<List<NearbyUser>>,
    nearbyEvents: MutableState<List<NearbyEvent>>,
    selectedTab: MutableState<String>,
) {
    // The radar appears only on a plain load. During refreshNearby, refreshing is true, so the
    // list stays visible while loading is set. The return skips the list entirely.
    if (radarLoading.value && !refreshing.value) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The two circles are stacked in one box, each with its own animated scale and alpha.
            // Reading the State values inside the graphicsLayer block updates them in the layer
            // without recomposing.
            listOf(pulseScale1 to pulseAlpha1, pulseScale2 to pulseAlpha2).forEach { (scale, alpha) ->
                Box(
                    Modifier.size(120.dp)
                        .graphicsLayer { scaleX = scale.value; scaleY = scale.value; this.alpha = alpha.value }
                        .background(Color(0xFFA855F7), CircleShape)
                )
            }
            Text("正在搜索附近…", color = TextSecondary, fontSize = 13.sp)
        }
        return
    }
    // The selected user's card answers a tap by opening the chat content; another card first selects it.
    val selected = remember { mutableStateOf<Int?>(null) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Any tab value other than "people" shows the events list.
        if (selectedTab.value == "people") {
            // Emptiness is judged on filteredUsers, so a filter that matches nobody also shows the
            // caller's empty slot, called with true.
            if (filteredUsers.isEmpty()) item { content(true) }
            // Keys are user ids, so a card's state follows its user when the list changes.
            // LazyColumn requires these ids to be unique within the list.
            items(filteredUsers, key = { it.id }) { user ->
                NearbyUserCard(user, selected.value == user.id, onClickSelected = { selected.value = null }, onClickOther = { selected.value = user.id })
            }
        } else {
            if (nearbyEvents.value.isEmpty()) item { Text("附近暂无活动", color = TextSecondary, fontSize = 13.sp) }
            // Events are keyed by id in the same way, and a tap hands the event to the caller's
            // onEventClick.
            items(nearbyEvents.value, key = { it.id }) { event -> NearbyEventCard(event) { onEventClick(event) } }
        }
    }
}

/** An event's card: title, place and time, who joined, and the join button (the server records the sign-up). */
@Composable
fun NearbyEventCardContent(event: NearbyEvent, onClick: () -> Unit, joined: MutableState<Boolean>) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(event.title ?: "活动", color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            // Null location or time is dropped before joining with " · ". When both are null the
            // line is empty.
            Text(listOfNotNull(event.location, event.time).joinToString(" · "), color = TextSecondary, fontSize = 12.sp)
            // One is added when the card has joined locally but the event data does not yet say
            // so. For example, participants 7 with a fresh sign-up shows "8人参加", while an event
            // already marked joined stays at 7.
            Text("${event.participants + if (joined.value && !event.joined) 1 else 0}人参加", color = TextSecondary, fontSize = 11.sp)
        }
        Box(
            Modifier.clip(RoundedCornerShape(14.dp))
                .background(if (joined.value) Color(0xFFE5E7EB) else Color(0xFFA855F7))
                .clickable(enabled = !joined.value) {
                    scope.launch {
                        try {
                            // joined becomes true only on a successful reply. Cancellation is
                            // rethrown so the launch ends with the composition. Any other
                            // exception is dropped, which leaves the button showing 报名.
                            if (SessionManager.createAuthApi().joinNearbyEvent(event.id).success) joined.value = true
                        } catch (e: CancellationException) { throw e } catch (e: Exception) { }
                    }
                }
                .padding(horizontal = 14.dp, vertical = 6.dp)
        ) {
            Text(if (joined.value) "已报名" else "报名", color = if (joined.value) TextSecondary else Color.White, fontSize = 12.sp)
        }
    }
}

/** The radius sheet (OrderContentLambda's variant 5): all, or people within 100 m or 500 m; a choice closes the sheet. */
@Suppress("UNCHECKED_CAST")
@Composable
fun RadiusFilterContent(radius: MutableState<Int?>, showSheet: MutableState<Boolean>) {
    // The lambda is remembered with the two holders as keys, so it is rebuilt only when a
    // different holder is passed. The casts to MutableState<Any?> are unchecked.
    val content = remember(radius, showSheet) { OrderContentLambda(radius as MutableState<Any?>, showSheet as MutableState<Any?>, 5) }
    content(null)
}

/** Loads the people who turned nearby on and the events around, and the city the server places the user in. */
suspend fun loadNearby(
    address: MutableState<String>,
    loading: MutableState<Boolean>,
    users: MutableState<List<NearbyUser>>,
    events: MutableState<List<NearbyEvent>>,
    scope: CoroutineScope,
) {
    // loading is set before any request and cleared in finally. It therefore resets on success,
    // failure and cancellation alike.
    loading.value = true
    try {
        val api = SessionManager.createAuthApi()
        val people = api.getNearbyUsers(50)
        // Users and address change only on a successful reply; otherwise the previous list and
        // address stay. A missing or blank city becomes "位置未知".
        if (people.success) {
            users.value = people.data?.list.orEmpty()
            address.value = people.data?.myLocation?.city?.takeIf { it.isNotBlank() } ?: "位置未知"
        }
        // Events are requested only after the people call returns. If either call throws, the
        // address becomes "定位失败". For example, users already loaded stay in place when only the
        // events call throws.
        val around = api.getNearbyEvents()
        if (around.success) events.value = around.data.orEmpty()
    } catch (e: CancellationException) {
        // Rethrowing cancellation keeps it from being treated as a location failure, so the
        // coroutine actually stops.
        throw e
    } catch (e: Exception) {
        address.value = "定位失败"
    } finally {
        loading.value = false
    }
}

/** The pull to refresh: loads again while the indicator shows. */
fun refreshNearby(
    scope: CoroutineScope,
    refreshing: MutableState<Boolean>,
    address: MutableState<String>,
    loading: MutableState<Boolean>,
    users: MutableState<List<NearbyUser>>,
    events: MutableState<List<NearbyEvent>>,
) {
    scope.launch {
        // refreshing is raised before loadNearby runs. Because loadNearby catches its
        // non-cancellation errors, the reset after it runs on every load that completes.
        refreshing.value = true
        loadNearby(address, loading, users, events, scope)
        refreshing.value = false
    }
}
