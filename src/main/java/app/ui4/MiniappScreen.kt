/*
 * Builds the mini-app hub screen: a top bar, a search field and a scrollable category strip, then
 * sections for recently used, favourite and listed mini-apps, with a spinner, a timed toast and a
 * long-press dialog layered over them. MiniappCenterScreen owns all its state as remembered
 * MutableState holders and hands those holders to the suspend loaders. The loaders fetch through
 * SessionManager's authenticated API, write the result back into the holder and cache it in
 * RecentStore. Each loader swallows exceptions, so a failed fetch leaves the previous list on
 * screen. Search filters the loaded list locally, while a category tap starts a new fetch.
 */
@file:JvmName("MiniappScreen")
package app.ui4

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import app.storage.RecentStore
import app.theme.screenBackground
import app.theme.surfaceColor
import app.theme.textPrimary
import app.theme.textSecondary
import coil.compose.AsyncImage
import com.belleno.app.data.model.MiniappItem
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 小程序中心：分类 + 最近使用 + 我的小程序 + 全部
@JvmField val CATEGORIES = listOf(
    "all" to "全部",
    "tool" to "工具",
    "life" to "生活",
    "entertainment" to "娱乐",
    "shopping" to "购物",
    "finance" to "财经",
    "game" to "游戏",
    "other" to "其它"
)

/**
 * onOpenApp receives the tapped item from the favourites grid and the main grid, and is also
 * wrapped in state for the recent row. A long press in either grid opens the dialog at the bottom
 * instead of opening the app.
 */
@Composable
fun MiniappCenterScreen(
    onBack: () -> Unit,
    onOpenApp: (MiniappItem) -> Unit
) {
    // Coroutines launched from click handlers and the startup effect run in this scope, so they
    // are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Read once here and passed to every loader for its RecentStore write.
    val context = LocalContext.current

    // Only the query is a delegated var; the other values stay as MutableState holders because the
    // loaders and dialog actions need the holder itself to write back into.
    var searchQuery by remember { mutableStateOf("") }
    // Holds a category key from CATEGORIES, not its label; "all" is the default and reaches the
    // server as no category.
    val selectedCategory = remember { mutableStateOf("all") }
    val recent = remember { mutableStateOf<List<MiniappItem>>(emptyList()) }
    val favorites = remember { mutableStateOf<List<MiniappItem>>(emptyList()) }
    val miniapps = remember { mutableStateOf<List<MiniappItem>>(emptyList()) }
    // Set true only when a list fetch starts while no list is loaded; see loadMiniapps.
    val loading = remember { mutableStateOf(false) }
    // Non-null text is shown as a toast and cleared about two seconds later by the effect below.
    val toastMessage = remember { mutableStateOf<String?>(null) }

    // 长按弹窗
    val sheetItem = remember { mutableStateOf<MiniappItem?>(null) }
    // The dialog needs both this flag and sheetItem; the grid long-press handlers write the item
    // first, then the flag.
    val showSheet = remember { mutableStateOf(false) }

    // 按搜索词筛选
    val displayed = remember(searchQuery, miniapps.value) {
        // Keyed on the query and the current list, so the filter reruns when either changes.
        // Example: the query " Map " becomes "map" and keeps items whose name or description
        // contains it in any letter case, such as the name "MapTool".
        val q = searchQuery.trim().lowercase(Locale.ROOT)
        // A query that is empty or only whitespace after trimming shows the whole loaded list
        // unfiltered.
        if (q.isEmpty()) miniapps.value
        else miniapps.value.filter {
            // A null description counts as empty text, so such items can match only by name.
            it.name.lowercase(Locale.ROOT).contains(q) ||
                (it.description ?: "").lowercase(Locale.ROOT).contains(q)
        }
    }

    // Keyed on Unit, this runs once when the screen enters composition.
    LaunchedEffect(Unit) {
        // Favourites and recents are launched separately so they load in parallel with the main
        // list, which is awaited inside the effect itself.
        scope.launch { loadFavorites(context, favorites) }
        scope.launch { loadRecent(context, recent) }
        // selectedCategory is still "all" on this first run, so the initial fetch is for the
        // unfiltered list.
        loadMiniapps(context, miniapps, loading, selectedCategory)
    }

    // The outer Box lets the spinner and toast overlay the scrolling column.
    Box(Modifier.fillMaxSize().background(screenBackground())) {
        Column(Modifier.fillMaxSize()) {

            // ============ 顶部栏 ============
            Box(Modifier.fillMaxWidth().background(surfaceColor())) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .height(56.dp)
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = onBack) { Text("←") }
                    Spacer(Modifier.weight(1f))
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("小程序", color = textPrimary(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        Text("更多应用 · 无需安装", color = textSecondary(), fontSize = 11.sp)
                    }
                    Spacer(Modifier.weight(1f))
                    // This fixed 48dp spacer balances the back button on the left, so the two
                    // weighted spacers center the title block.
                    Spacer(Modifier.width(48.dp))
                }
            }

            // ============ 搜索框 ============
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(surfaceColor())
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Default.Search, null, modifier = Modifier.size(16.dp), tint = textSecondary())
                Spacer(Modifier.width(8.dp))
                SearchField(
                    value = searchQuery,
                    onValueChange = { searchQuery = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = LocalTextStyle.current.copy(color = textPrimary(), fontSize = 14.sp),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box {
                            // The placeholder shows only while the query is empty; the real text
                            // field is drawn after it in the same Box, so input and the cursor
                            // still sit on top.
                            if (searchQuery.isEmpty()) {
                                Text("搜索", color = textSecondary(), fontSize = 14.sp)
                            }
                            innerTextField()
                        }
                    }
                )
            }

            // ============ 分类 ============
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Chips appear in CATEGORIES order, and the row scrolls sideways when they exceed
                // the screen width.
                CATEGORIES.forEach { pair ->
                    val key = pair.first
                    val label = pair.second
                    // Selection compares keys, so a label can change without affecting which chip
                    // is highlighted.
                    val selected = selectedCategory.value == key
                    // Both colours animate from their previous value when the selection moves,
                    // rather than switching at once.
                    val bgColor by animateColorAsState(
                        if (selected) Color(0xFF10B981) else surfaceColor(),
                        label = "cat_bg"
                    )
                    val textColor by animateColorAsState(
                        if (selected) Color.White else textSecondary(),
                        label = "cat_text"
                    )
                    Box(
                        Modifier
                            .clip(CircleShape)
                            .background(bgColor)
                            .clickable {
                                // The category is written before the fetch starts because
                                // loadMiniapps snapshots it as the request category and later
                                // compares against it to drop responses for chips no longer
                                // selected. Tapping the chip that is already selected fetches that
                                // category again.
                                selectedCategory.value = key
                                // When a list is already shown, no spinner appears and the old
                                // list stays until the new one arrives.
                                scope.launch { loadMiniapps(context, miniapps, loading, selectedCategory) }
                            }
                            .padding(horizontal = 14.dp, vertical = 6.dp)
                    ) {
                        Text(
                            label,
                            color = textColor,
                            fontSize = 13.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }

            // Only this column scrolls vertically; the top bar, search field and category strip
            // stay fixed above it.
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(top = 8.dp)
            ) {
                // ============ 最近使用 ============
                if (recent.value.isNotEmpty()) {
                    SectionTitle("最近使用")
                    // MiniappPageLambda's row (mode 0): a tap opens the mini-app, holding it down opens its sheet.
                    val opener = remember(onOpenApp) { mutableStateOf(onOpenApp) }
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        MiniappPageLambda(recent.value, scope, context, sheetItem, showSheet, toastMessage, favorites, miniapps, recent, opener).invoke(this)
                    }
                    Spacer(Modifier.height(16.dp))
                }

                // ============ 我的小程序 ============
                if (favorites.value.isNotEmpty()) {
                    // Shown only when at least one favourite has loaded; a long press here opens
                    // the same dialog as in the main grid.
                    SectionTitle("我的小程序")
                    MiniappGrid(
                        list = favorites.value,
                        onClick = { onOpenApp(it) },
                        onLongPress = {
                            sheetItem.value = it
                            showSheet.value = true
                        }
                    )
                    Spacer(Modifier.height(16.dp))
                }

                // ============ 全部小程序 / 搜索结果 ============
                SectionTitle(if (searchQuery.isEmpty()) "全部小程序" else "搜索结果")

                // The empty message needs both an empty filtered list and no fetch in progress;
                // while the first fetch runs, the spinner overlay below shows instead. With text
                // in the search field the message reports no match rather than no mini-apps.
                if (displayed.isEmpty() && !loading.value) {
                    Column(
                        Modifier.fillMaxWidth().padding(top = 40.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(Icons.Default.Apps, null, modifier = Modifier.size(40.dp), tint = Color.Gray)
                        Spacer(Modifier.height(8.dp))
                        Text(
                            if (searchQuery.isEmpty()) "暂无小程序" else "没有匹配的小程序",
                            color = textSecondary(), fontSize = 13.sp
                        )
                    }
                } else {
                    MiniappGrid(
                        list = displayed,
                        onClick = { onOpenApp(it) },
                        onLongPress = {
                            sheetItem.value = it
                            showSheet.value = true
                        }
                    )
                }

                // Extra space at the end of the scroll lets the last grid row move up, clear of
                // the bottom edge where the toast appears.
                Spacer(Modifier.height(80.dp))
            }
        }

        // ============ 加载状态 ============
        if (loading.value && miniapps.value.isEmpty()) {
            // The spinner covers the content only for a fetch that started with no list loaded;
            // refreshes with a list on screen show none.
            Box(
                Modifier.align(Alignment.Center).padding(bottom = 80.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        // ============ 提示消息 ============
        val message = toastMessage.value
        if (message != null) {
            Box(Modifier.align(Alignment.BottomCenter).padding(bottom = 90.dp)) {
                Box(
                    Modifier
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.78f))
                        .padding(horizontal = 18.dp, vertical = 10.dp)
                ) {
                    Text(message, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            // Keyed on the message text, so a different message restarts the two-second timer,
            // while setting the same text again during display leaves the running timer alone.
            LaunchedEffect(message) {
                delay(2000)
                // Clearing to null removes the toast and drops this effect from composition.
                toastMessage.value = null
            }
        }
    }

    // ============ 长按弹窗 ============
    if (showSheet.value && sheetItem.value != null) {
        // The condition above ensures a non-null item here; it is captured so the dialog's actions
        // keep it even after sheetItem is cleared.
        val item = sheetItem.value!!
        // Dismissing from outside or with the close button clears both the flag and the item; the
        // other button hides the dialog, leaves sheetItem set and runs MiniappFavoriteAction in a
        // coroutine with the captured item. The unchecked casts compile because generic types are
        // erased at runtime.
        AlertDialog(
            onDismissRequest = {
                showSheet.value = false
                sheetItem.value = null
            },
            confirmButton = {
                TextButton(onClick = {
                    showSheet.value = false
                    sheetItem.value = null
                }) { Text("关闭") }
            },
            dismissButton = {
                TextButton(onClick = {
                    showSheet.value = false
                    @Suppress("UNCHECKED_CAST")
                    scope.launch { MiniappFavoriteAction(item, toastMessage as MutableState<Any?>, context, favorites as MutableState<Any?>, miniapps as MutableState<Any?>) }
                }) { MiniappItemAction(item, 1)() }
            },
            title = { Text(item.name) },
            text = { Text(item.description ?: "", fontSize = 11.sp, color = textSecondary()) }
        )
    }
}

// ============================================================
//  组件：单行输入框
// ============================================================
@Composable
private fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    singleLine: Boolean,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit
) {
    // Passes every parameter straight through to BasicTextField.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        singleLine = singleLine,
        decorationBox = decorationBox
    )
}

// ============================================================
//  组件：小程序卡片
// ============================================================
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MiniappCard(
    item: MiniappItem,
    size: Float,
    onClick: () -> Unit,
    onLongPress: () -> Unit
) {
    // combinedClickable puts tap and long press on the whole card, label included, with the 4dp
    // padding inside the touch area.
    Column(
        modifier = Modifier
            .combinedClickable(onLongClick = onLongPress, onClick = onClick)
            .padding(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // size is a plain Float that MiniappIcon reads as dp.
        MiniappIcon(item = item, size = size)
        Text(
            text = item.name,
            color = textPrimary(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

// ============================================================
//  组件：小程序图标（无网络图标时显示渐变底色）
// ============================================================
@Composable
fun MiniappIcon(item: MiniappItem, size: Float) {
    // The corner radius scales with the icon: for the grid's 52dp icon it is 14.56dp, and the
    // fallback glyph below is 26dp.
    val corner = 0.28f * size
    val iconUrl = item.icon
    val gradient = listOf(Color(0xFF10B981), Color(0xFF06B6D4))

    if (!iconUrl.isNullOrBlank() && (iconUrl.startsWith("http://") || iconUrl.startsWith("https://"))) {
        // Crop fills the square and trims image overflow, then the rounded clip applies.
        AsyncImage(
            model = iconUrl,
            contentDescription = item.name,
            modifier = Modifier.size(size.dp).clip(RoundedCornerShape(corner.dp)),
            contentScale = ContentScale.Crop
        )
    } else {
        Box(
            modifier = Modifier
                .size(size.dp)
                .clip(RoundedCornerShape(corner.dp))
                .background(Brush.linearGradient(gradient)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Default.Apps,
                contentDescription = item.name,
                modifier = Modifier.size((0.5f * size).dp),
                tint = Color.White
            )
        }
    }
}

// ============================================================
//  组件：4列网格
// ============================================================
@Composable
private fun MiniappGrid(
    list: List<MiniappItem>,
    onClick: (MiniappItem) -> Unit,
    onLongPress: (MiniappItem) -> Unit
) {
    // Example: 10 items give rows of 4, 4 and 2; an empty list gives no rows.
    val chunks = list.chunked(4)
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        chunks.forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(0.dp)) {
                row.forEach { item ->
                    Box(Modifier.weight(1f)) {
                        // Each cell takes weight 1, so each card gets a quarter of the row width.
                        MiniappCard(item, size = 52f, onClick = { onClick(item) }, onLongPress = { onLongPress(item) })
                    }
                }
                // 填充空位
                repeat(4 - row.size) {
                    // The last row is padded with weighted spacers: with 2 items, two spacers keep
                    // those cards at a quarter width instead of stretching to half.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

// ============================================================
//  组件：分区标题
// ============================================================
@Composable
fun SectionTitle(text: String) {
    Text(
        text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        color = textSecondary(),
        fontSize = 13.sp, fontWeight = FontWeight.Medium
    )
}

// ============================================================
//  数据加载函数
// ============================================================

private suspend fun loadFavorites(context: Context, favorites: MutableState<List<MiniappItem>>) {
    // Any exception, including one thrown while building the API, is caught and ignored, so
    // favourites keep their previous value.
    try {
        val api = SessionManager.createAuthApi()
        val resp = api.getFavoriteMiniapps()
        // Only a successful response with data replaces the list; a failure or null data leaves
        // both state and cache unchanged.
        if (resp.success && resp.data != null) {
            favorites.value = resp.data
            // The same list is cached under the "favorites" key after it is shown.
            RecentStore.save(context, "favorites", resp.data)
        }
    } catch (_: Exception) {}
}

/**
 * Follows loadFavorites for the recent list, caching under "recent", with the same catch-and-keep
 * behaviour on failure.
 */
suspend fun loadRecent(context: Context, recent: MutableState<List<MiniappItem>>) {
    try {
        val api = SessionManager.createAuthApi()
        val resp = api.getRecentMiniapps()
        if (resp.success && resp.data != null) {
            recent.value = resp.data
            RecentStore.save(context, "recent", resp.data)
        }
    } catch (_: Exception) {}
}

/**
 * Shared by the startup effect and category taps; the category comes in as its state holder, not
 * its value, so the code can compare the selection before and after the request.
 */
private suspend fun loadMiniapps(
    context: Context,
    miniapps: MutableState<List<MiniappItem>>,
    loading: MutableState<Boolean>,
    category: MutableState<String>
) {
    // 仅在没有已加载数据时显示加载状态
    if (miniapps.value.isEmpty()) {
        // The flag stays false when a list is already shown, so the overlay and the empty message
        // react only to first loads.
        loading.value = true
    }
    try {
        val api = SessionManager.createAuthApi()
        val requested = category.value
        // The "all" key is sent as null, meaning no category filter; the second argument is always
        // null here.
        val resp = api.getMiniappList(if (requested == "all") null else requested, null)
        if (resp.success && resp.data != null) {
            // A response for a category that is no longer selected leaves the shown list alone.
            if (category.value == requested) miniapps.value = resp.data
            // The cache key is built from the category the request was made for, e.g.
            // "list_tool" or "list_all".
            RecentStore.save(context, "list_$requested", resp.data)
        }
    } catch (_: Exception) {}
    // Reached after both success and a caught exception, so the flag is cleared whatever the
    // outcome.
    loading.value = false
}

/** The favourites ("my mini-apps") reloaded after a favourite is added or removed. */
@Suppress("UNCHECKED_CAST")
suspend fun loadMyMiniapps(context: Context, favorites: MutableState<Any?>) =
    loadFavorites(context, favorites as MutableState<List<MiniappItem>>)

/** The mini-app list of a category (the hub's search by category), under the name its callers use. */
suspend fun searchMiniapps(context: Context, miniapps: MutableState<List<MiniappItem>>, loading: MutableState<Boolean>, category: MutableState<String>) =
    loadMiniapps(context, miniapps, loading, category)

/** Shows or hides one of the hub's sheets and dialogs (its flag state). */
fun updateFlag(flag: MutableState<*>, value: Boolean) {
    // flag must hold a Boolean; generics are erased, so this cast is not checked here, and a
    // mismatched holder fails only where its value is later read as another type.
    @Suppress("UNCHECKED_CAST")
    (flag as MutableState<Boolean>).value = value
}

/** The mini-app hub's content (ComposableDispatcher2): a back arrow and the search action, handing the query on. */
fun Content(changed: Int, composer: androidx.compose.runtime.Composer, onBack: () -> Unit, onSearch: (Any?) -> Unit) =
    app.navigation2.drawWith(composer) { app.navigation2.TextInputPage("小程序", "搜索小程序", "搜索", onBack, onSearch) }

/** The favourites ("my mini-apps") loaded at the hub's start, beside the category list and the recent ones (LoadJobsCoroutine2). */
suspend fun StartupCoroutine(favorites: MutableState<List<MiniappItem>>, context: Context) = loadFavorites(context, favorites)
