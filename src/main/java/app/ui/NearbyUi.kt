/*
 * Renders the nearby screen: a header with back and filter buttons and the location text, two
 * tabs, and a pull-to-refresh area, plus avatar, user-card and event-card wrappers that pick
 * colors and fallbacks before handing off to content composables. RadarScreen owns all screen
 * state as remembered MutableState holders and passes those same holders to loadNearby,
 * refreshNearby, NearbyContent and RadiusFilterContent. Loading starts once when the screen enters
 * composition. The radius chosen in the bottom sheet feeds a remembered filter that recomputes the
 * user list whenever the list or the radius changes. A lazily built volume-off vector icon is
 * cached in a file-level variable.
 */
package app.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.locationIcon
import app.icons.peopleIcon
import app.network.SessionManager
import app.ui.common.PullRefreshBox
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.backgroundColor
import app.ui.theme.cornerShape
import app.ui.theme.surfaceColor
import app.ui4.NearbyContent
import app.ui4.NearbyEventCardContent
import app.ui4.NearbyUserCardContent
import app.ui4.RadiusFilterContent
import app.ui4.TabItem
import app.ui4.loadNearby
import app.ui4.refreshNearby
import coil.compose.AsyncImage
import com.belleno.app.data.model.NearbyEvent
import com.belleno.app.data.model.NearbyUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun NearbyUserAvatar(user: NearbyUser) {
    // Only null falls through to the next name. The initial is the first character of whichever
    // name is used, or "?" when that name is empty.
    val displayNick = (user.nickname ?: user.name ?: "?").firstOrNull()?.toString() ?: "?"
    // The palette entry is chosen by the initial's character code modulo the palette size, so an
    // initial always maps to the same color; e.g. "A" has code 65, 65 % 5 = 0 gives the first
    // entry, and "?" (63) gives index 3.
    val colors = listOf(Color(0xFF8B5CF6), Color(0xFFEC4899), Color(0xFF10B981), Color(0xFFF97316), Color(0xFF6366F1))
    // displayNick is never empty here because both fallbacks produce "?", so first() cannot throw.
    val bgColor = colors[displayNick.first().code % colors.size]

    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(bgColor),
        contentAlignment = Alignment.Center
    ) {
        // The image covers the letter only when the resolved URL is non-blank; otherwise the
        // colored circle shows the initial.
        val resolvedUrl = SessionManager.resolveImageUrl(user.avatar)
        if (!resolvedUrl.isBlank()) {
            AsyncImage(
                model = resolvedUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(cornerShape(56.dp)),
                contentScale = ContentScale.Crop
            )
        } else {
            Text(displayNick, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
fun NearbyEventCard(event: NearbyEvent, onClick: () -> Unit) {
    // The joined flag is seeded from event.joined only the first time a card is composed at this
    // position, because remember has no key; a later recomposition with a different event keeps
    // the remembered value. NearbyEventCardContent receives the mutable holder rather than a plain
    // Boolean.
    val joined = remember { mutableStateOf(event.joined) }
    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = surfaceColor()),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        NearbyEventCardContent(event, onClick, joined)
    }
}


/**
 * Keeps every piece of screen state itself; callers supply only back navigation, the content slot
 * and the event click handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RadarScreen(
    onBack: () -> Unit,
    content: @Composable (Boolean) -> Unit,
    onEventClick: (NearbyEvent) -> Unit,
) {
    // The scope is tied to this composable's lifetime, so coroutines launched on it are cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val nearbyUsers = remember { mutableStateOf(emptyList<NearbyUser>()) }
    val nearbyEvents = remember { mutableStateOf(emptyList<NearbyEvent>()) }
    // Starts true, so the first frame is already in the loading state before loadNearby runs.
    val radarLoading = remember { mutableStateOf(true) }
    val refreshing = remember { mutableStateOf(false) }
    // Tab keys are the plain strings "people" and "events", matching the TabItem keys below; any
    // other value leaves both tabs unhighlighted.
    val selectedTab = remember { mutableStateOf("people") }
    // Shown under the title in the header until something writes a new value into this holder.
    val radarAddress = remember { mutableStateOf("定位万..") }
    val showFilterSheet = remember { mutableStateOf(false) }
    // Null means no radius filter; a set value is compared against distances converted to meters.
    val radarRadius = remember { mutableStateOf<Int?>(null) }

    // 计算过滤后的用户列表（未设置半径时显示全部）
    val filteredUsers = remember(nearbyUsers.value, radarRadius.value) {
        // The remember keys are the list and radius values, so this runs again only when either
        // changes; with no radius the unfiltered list is returned as is.
        if (radarRadius.value == null) {
            nearbyUsers.value
        } else {
            // The radius is read again inside the lambda; it is non-null here because this branch
            // runs only after the null check and the filtering is synchronous.
            nearbyUsers.value.filter { user ->
                // 解析距离字符串，统一换算为米
                val distanceStr = user.distance
                // A missing or blank distance becomes null, so that user is dropped whenever a
                // radius is set.
                val distanceValue = if (distanceStr != null && !distanceStr.isBlank()) {
                    val trimmed = distanceStr.trim()
                    // Any value not ending in "km" (case ignored) is read as whole meters after
                    // every "m" is removed, e.g. "800m" gives 800 and a bare "800" also gives 800,
                    // while "12.5m" fails toIntOrNull and the user is dropped.
                    if (!trimmed.endsWith("km", ignoreCase = true)) {
                        trimmed.replace("m", "", ignoreCase = true).trim().toIntOrNull()
                    } else {
                        // Kilometers are parsed as a decimal and truncated to meters, e.g. "1.5
                        // km" gives 1.5 and then 1500, and "0.3km" gives 300.
                        trimmed.replace("km", "", ignoreCase = true).trim().toDoubleOrNull()?.let { (it * 1000).toInt() }
                    }
                } else {
                    null
                }
                // 只保留半径内且能解析距离的用户
                distanceValue != null && distanceValue <= radarRadius.value!!
            }
        }
    }

    // 雷达扩散动画
    val transition = rememberInfiniteTransition(label = "radar")
    // Two rings share one infinite transition: each grows from 1x to 2.5x while fading from alpha
    // 0.3 to 0 over 4000 ms, then snaps back and restarts.
    val pulseScale1 = transition.animateFloat(
        1.0f, 2.5f, infiniteRepeatable(tween(4000, easing = LinearEasing), RepeatMode.Restart), label = "p1"
    )
    val pulseAlpha1 = transition.animateFloat(
        0.3f, 0.0f, infiniteRepeatable(tween(4000, easing = LinearEasing), RepeatMode.Restart), label = "a1"
    )
    // The second ring's tween has a 1300 ms delay, and inside infiniteRepeatable that delay is
    // part of every cycle, so this ring's cycle is 1300 + 4000 = 5300 ms against the first ring's
    // 4000 ms and the gap between the rings shifts from cycle to cycle.
    val pulseScale2 = transition.animateFloat(
        1.0f, 2.5f, infiniteRepeatable(tween(4000, 1300, LinearEasing), RepeatMode.Restart), label = "p2"
    )
    val pulseAlpha2 = transition.animateFloat(
        0.3f, 0.0f, infiniteRepeatable(tween(4000, 1300, LinearEasing), RepeatMode.Restart), label = "a2"
    )

    // 初始化加载数据
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when RadarScreen enters composition and not on
        // recomposition; loadNearby receives the address, loading, user and event holders along
        // with the screen scope.
        loadNearby(radarAddress, radarLoading, nearbyUsers, nearbyEvents, scope)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor())
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(surfaceColor())
                .padding(horizontal = 16.dp, vertical = 6.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back button: a 36 dp tinted circle whose click calls onBack directly.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(cornerShape(36.dp))
                        .background(Color(0xFFF3F4F6))
                        .clickable(onClick = onBack),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(backIcon(), null, Modifier.size(16.dp), tint = Color(0xFFA855F7))
                }
                Spacer(modifier = Modifier.width(14.dp))
                // weight(1f) lets the title column take all the space between the two fixed 36 dp
                // buttons.
                Column(modifier = Modifier.weight(1f)) {
                    // The brush inside TextStyle paints the title glyphs themselves with the
                    // purple-to-pink gradient rather than a background.
                    Text(
                        "附近",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(
                            brush = Brush.linearGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))
                        )
                    )
                    // 位置状态
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(locationIcon, null, Modifier.size(12.dp), tint = Color(0xFF34D399))
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(radarAddress.value, color = Color(0xFF9CA3AF), fontSize = 11.sp)
                    }
                }
                // Tapping only opens the bottom sheet; the radius itself is changed inside
                // RadiusFilterContent.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(cornerShape(36.dp))
                        .background(Color(0xFFF3F4F6))
                        .clickable { showFilterSheet.value = true },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(filterIcon, null, Modifier.size(18.dp), tint = Color(0xFFA855F7))
                }
            }
        }
        HorizontalDivider(color = Color(0xFFF3F4F6))

        // Tab切换
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(surfaceColor().copy(alpha = 0.5f))
                .padding(4.dp)
        ) {
            // The list is rebuilt on every recomposition; a tab is highlighted only when its key
            // equals selectedTab.
            val tabs = listOf(
                TabItem("people", "500米内用户", peopleIcon),
                TabItem("events", "周边事", eventsIcon)
            )
            tabs.forEach { tab ->
                val isSelected = selectedTab.value == tab.key

                // Each tab takes an equal share of the row through weight; a click stores the
                // tab's key, and the selected tab gets the surface background while the other
                // stays transparent.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (isSelected) surfaceColor() else Color.Transparent)
                        .clickable { selectedTab.value = tab.key }
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            tab.icon,
                            null,
                            Modifier.size(16.dp),
                            tint = if (isSelected) TextPrimary else TextSecondary
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            tab.label,
                            color = if (isSelected) TextPrimary else TextSecondary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }

        // 内容区域
        PullRefreshBox(
            isRefreshing = refreshing.value,
            onRefresh = {
                refreshNearby(scope, refreshing, radarAddress, radarLoading, nearbyUsers, nearbyEvents)
            },
            modifier = Modifier.fillMaxSize()
        ) {
            // NearbyContent receives the filtered user list and also the raw user and event
            // holders, the loading, refreshing, address and tab holders, and the four animated
            // values. Pull-to-refresh calls refreshNearby with the refreshing holder, which is the
            // same value driving isRefreshing.
            NearbyContent(
                pulseScale1,
                pulseAlpha1,
                pulseScale2,
                pulseAlpha2,
                filteredUsers,
                scope,
                content,
                onEventClick,
                radarLoading,
                refreshing,
                radarAddress,
                nearbyUsers,
                nearbyEvents,
                selectedTab
            )
        }
    }

    // The sheet is composed only while showFilterSheet is true; dismissing it sets the flag false,
    // and RadiusFilterContent gets that same flag along with the radius holder.
    if (showFilterSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showFilterSheet.value = false },
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            containerColor = surfaceColor()
        ) {
            RadiusFilterContent(radarRadius, showFilterSheet)
        }
    }
}


@Composable
fun NearbyUserCard(
    user: NearbyUser,
    selected: Boolean,
    onClickSelected: () -> Unit,
    onClickOther: () -> Unit
) {
    // Unlike NearbyUserAvatar, missing names fall back to "用户", and bio and distance get default
    // text, so a user with no distance shows "0m".
    val displayNick = user.nickname ?: user.name ?: "用户"
    val bio = user.bio ?: "这个人很懒，什么都没写"
    val distance = user.distance ?: "0m"
    val ipCity = user.ipCity ?: user.region ?: ""
    // The initial is "?" only when the chosen name is an empty string, so it is never empty and
    // first() below cannot throw.
    val initial = displayNick.firstOrNull()?.toString() ?: "?"
    // This uses the same character-code scheme as the avatar but a different palette order, so one
    // initial can get different colors: "A" maps to index 0, which is green here and violet in the
    // avatar.
    val colors = listOf(Color(0xFF10B981), Color(0xFFEC4899), Color(0xFF8B5CF6), Color(0xFFF97316), Color(0xFF3B82F6))
    val bgColor = colors[initial.first().code % colors.size]
    // Only one click handler is passed on, chosen from the selected flag at composition time.
    val onClick = if (selected) onClickSelected else onClickOther

    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = surfaceColor()),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        NearbyUserCardContent(bgColor, onClick, user, initial, bio, ipCity, displayNick, distance, selected)
    }
}

/**
 * A plain, non-composable function that launches a coroutine on the given scope to set the flag to
 * false; the write happens when that coroutine runs, not before the function returns.
 */
fun LaunchStateEffect(state: MutableState<Boolean>, scope: CoroutineScope) {
    scope.launch { state.value = false }
}

/**
 * Cache for the icon below; it stays null until the first read of getVolumeOffIcon.
 */
private var volumeOffIcon: ImageVector? = null

/**
 * Builds the icon on the first read and stores it, so later reads return the same ImageVector
 * instance.
 */
val getVolumeOffIcon: ImageVector
    get() {
        val current = volumeOffIcon
        if (current != null) return current

        // autoMirror = true flips the icon horizontally in right-to-left layouts; path coordinates
        // are in a 24 by 24 viewport that matches the 24 dp default size.
        return ImageVector.Builder(
            name = "AutoMirrored.Filled.VolumeOff",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true
        ).apply {
            // One filled path made of four closed subpaths, each started by moveTo and ended by
            // close.
            path(fill = SolidColor(Color.Black)) {
                moveTo(16.5f, 12.0f)
                curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                verticalLineToRelative(2.21f)
                lineToRelative(2.45f, 2.45f)
                curveToRelative(0.03f, -0.2f, 0.05f, -0.41f, 0.05f, -0.63f)
                close()
                moveTo(19.0f, 12.0f)
                curveToRelative(0.0f, 0.94f, -0.2f, 1.82f, -0.54f, 2.64f)
                lineToRelative(1.51f, 1.51f)
                curveTo(20.63f, 14.91f, 21.0f, 13.5f, 21.0f, 12.0f)
                curveToRelative(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f)
                verticalLineToRelative(2.06f)
                curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
                close()
                moveTo(4.27f, 3.0f)
                lineTo(3.0f, 4.27f)
                lineTo(7.73f, 9.0f)
                lineTo(3.0f, 9.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(4.0f)
                lineToRelative(5.0f, 5.0f)
                verticalLineToRelative(-6.73f)
                lineToRelative(4.25f, 4.25f)
                curveToRelative(-0.67f, 0.52f, -1.42f, 0.93f, -2.25f, 1.18f)
                verticalLineToRelative(2.06f)
                curveToRelative(1.38f, -0.31f, 2.63f, -0.95f, 3.69f, -1.81f)
                lineTo(19.73f, 21.0f)
                lineTo(21.0f, 19.73f)
                lineToRelative(-9.0f, -9.0f)
                lineTo(4.27f, 3.0f)
                close()
                moveTo(12.0f, 4.0f)
                lineTo(9.91f, 6.09f)
                lineTo(12.0f, 8.18f)
                lineTo(12.0f, 4.0f)
                close()
            }
        }.build().also { volumeOffIcon = it }
    }
