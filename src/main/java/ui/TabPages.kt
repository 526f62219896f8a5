/*
 * Draws the main tabs' pages and rows for callers that pass a Composer and changed flags
 * explicitly. Each @JvmStatic entry point hands its body to drawIn with that composer. The icon
 * holders give Java static access to filled Material icons. FriendsPage sorts the conversation
 * list and groups it under initials before handing everything to FriendListContent. The discover
 * and profile pages turn ordered label-and-callback pairs into PageRows. ResultList replaces each
 * null argument with LazyColumn's default.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ConversationItem
import app.ui4.SearchUser
import model.AppState
import model.SessionState
import model.SettingsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui4.FriendListContent
import app.ui4.SortComparator
import util.friendSortKey

/**
 * Each holder exposes one filled Material icon as a static method that Java code can call.
 */
object ImageIcons { @JvmStatic fun image(): ImageVector = Icons.Filled.Image }
object ChatIcons { @JvmStatic fun history(): ImageVector = Icons.Filled.History }
object FileIcons { @JvmStatic fun file(): ImageVector = Icons.Filled.InsertDriveFile }

/** A plain tappable row of the tab pages: a title, a line under it and a trailing text. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PageRow(title: String, subtitle: String = "", trailing: String = "", onLongClick: (() -> Unit)? = null, onClick: () -> Unit) {
    // combinedClickable sits before padding, so the whole padded row takes taps. A null
    // onLongClick gives the row no long-press action.
    Row(Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column whatever width the trailing text leaves, so a long
        // title wraps instead of pushing the trailing text off the row.
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 16.sp)
            // An empty subtitle or trailing text is skipped, so PageRow(title) with the defaults
            // is a single-line row.
            if (subtitle.isNotEmpty()) Text(subtitle, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        if (trailing.isNotEmpty()) Text(trailing, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A row of the storage card: the cache's icon in its colour, its name, its size; a tap clears it. */
object CacheRow {
    @JvmStatic
    fun Item(changed: Int, color: Long, composer: Composer, onClick: () -> Unit, title: String, size: String, icon: ImageVector) = drawIn(composer) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 14.dp), verticalAlignment = Alignment.CenterVertically) {
            // color holds packed Color bits and toULong reinterprets them unchanged, so a caller
            // passing Color.Red.value.toLong() gets the tint Color.Red.
            Icon(icon, title, Modifier.size(24.dp), tint = Color(color.toULong()))
            Spacer(Modifier.width(12.dp))
            Text(title, Modifier.weight(1f), fontSize = 16.sp)
            Text(size, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A user of the search results: name and account, a spinner while a request runs, else the add button. */
object FriendRow {
    @JvmStatic
    fun Content(item: SearchUser, selected: Boolean, expanded: Boolean, enabled: Boolean, onClick: () -> Unit, onItemClick: () -> Unit,
                composer: Composer, changed: Int) = drawIn(composer) {
        // A selected row gets the surfaceVariant background; any other row stays transparent,
        // showing whatever lies behind it.
        val background = if (selected) MaterialTheme.colorScheme.surfaceVariant else Color.Transparent
        Row(Modifier.fillMaxWidth().background(background).clickable(onClick = onClick).padding(16.dp, 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.name, fontSize = 16.sp)
                // Null parts are dropped before joining: id "abc" with city "Paris" gives "abc ·
                // Paris", id "abc" with no city gives "abc", and both null give an empty line.
                Text(listOfNotNull(item.bellenoId, item.ipCity).joinToString(" · "), fontSize = 13.sp)
            }
            // While expanded is true the spinner replaces the button, so the row offers no second
            // add tap. Otherwise the button reads 已添加 for an existing friend and 添加 for anyone
            // else, and enabled decides whether it responds.
            if (expanded) CircularProgressIndicator(Modifier.size(20.dp))
            else TextButton(onClick = onItemClick, enabled = enabled) { Text(if (item.isFriend) "已添加" else "添加") }
        }
    }
}

/**
 * The friends tab: FriendListContent's list. Its quick entries in FormFieldsLambda's order: add friend, groups, phone contacts, and
 * new friends with the requests' count; then the friends online, and all friends under their initials. A friend opens [openFriend].
 */
object FriendsPage {
    @JvmStatic
    fun Content(session: SessionState, openFriend: Function1<*, *>, addFriend: () -> Unit, newFriends: () -> Unit, groups: () -> Unit,
                work: () -> Unit, contacts: () -> Unit, selected: Boolean, composer: Composer, changed: Int) = drawIn(composer) {
        // The cast is unchecked: the callback receives each friend as Any.
        @Suppress("UNCHECKED_CAST") val open = openFriend as (Any) -> Unit
        val friends = session.chat.conversationList
        // The list is sorted with SortComparator(1) before grouping, and groupBy keeps encounter
        // order, so each section stays sorted. A sort key starting with 'Z' files under "Z", while
        // one starting with '3' or a lowercase letter files under "#". An empty key would throw
        // from first(). The sections are then ordered with SortComparator(0) and turned into
        // pairs.
        val grouped = friends.sortedWith(SortComparator(1))
            .groupBy { f -> friendSortKey(f).first().let { if (it in 'A'..'Z') it.toString() else "#" } }
            .entries.sortedWith(SortComparator(0)).map { it.key to it.value }
        // The live onlineUsers map wins over the friend's own flag: an entry of false hides a
        // friend whose isOnline is true. The flag is used only when the map has no entry for that
        // id.
        val online = ArrayList<Any>(friends.filter { session.chat.onlineUsers.value[it.id] ?: it.isOnline })
        // The two remember calls sit unconditionally in the argument list, so their slot order
        // stays stable and each recomposition gets back the same two states.
        LazyColumn(content = FriendListContent(friends, null, grouped, addFriend, groups, 0, contacts, session.chat.pendingRequestCount.value,
            newFriends, remember { mutableStateOf(0) }, online, open, remember { mutableStateOf("") }, friends))
    }
}

/** The discover tab: HomeScreenKt's discover items, each opened by its key. */
object DiscoverPage {
    /**
     * Pairs of a shown label and the key handed to openItem; list order is display order.
     */
    private val items = listOf("朋友圈" to "moments", "购物" to "shopping", "附近" to "nearby", "小程序" to "miniapps", "扫一扫" to "scan",
        "二手车" to "car", "音乐" to "music", "酒店住宿" to "hotel", "云帆视频" to "videoShare")

    @JvmStatic
    fun Content(openItem: Function1<*, *>, composer: Composer, changed: Int) = drawIn(composer) {
        @Suppress("UNCHECKED_CAST") val open = openItem as (Any?) -> Unit
        // Each pair is destructured, and a tap passes only its key string, for example "moments"
        // for 朋友圈.
        LazyColumn { items(items) { (label, key) -> PageRow(label) { open(key) } } }
    }
}

/** The profile tab: the user's name and account (edit profile), then its rows, sign-out last. */
object ProfilePage {
    @JvmStatic
    fun Content(settings: SettingsState, signOut: () -> Unit, editProfile: () -> Unit, qrCode: () -> Unit, level: () -> Unit,
                language: () -> Unit, vip: () -> Unit, notifications: () -> Unit, privacy: () -> Unit, about: () -> Unit,
                customerService: () -> Unit, serviceCenter: () -> Unit, wallet: () -> Unit, favorites: () -> Unit, help: () -> Unit,
                composer: Composer, changed: Int, changed1: Int) = drawIn(composer) {
        LazyColumn {
            // The header reads the nickname and account states' values, so it redraws when either
            // changes; a tap opens editProfile.
            item { PageRow(settings.nickname.value, settings.account.value, onClick = editProfile) }
            // List order is display order, with 退出登录 last. This row calls signOut directly, with
            // no confirm step.
            val rows = listOf("二维码名片" to qrCode, "等级" to level, "钱包" to wallet, "我的收藏" to favorites, "会员" to vip,
                "新消息通知" to notifications, "隐私与安全" to privacy, "语言" to language, "客服" to customerService,
                "服务中心" to serviceCenter, "帮助与反馈" to help, "关于" to about, "退出登录" to signOut)
            items(rows) { (label, action) -> PageRow(label, onClick = action) }
        }
    }
}

/** The main screen's confirm dialog. */
object ConfirmDialog {
    @JvmStatic
    fun Show(changed: Int, composer: Composer, onDismiss: () -> Unit, onConfirm: Function1<*, *>, show: Boolean) = drawIn(composer) {
        @Suppress("UNCHECKED_CAST") val confirm = onConfirm as (Any?) -> Unit
        // With show false nothing is composed. Confirm only calls confirm(true) and does not
        // dismiss, so the caller must clear show itself.
        if (show) AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton({ confirm(true) }) { Text("确定") } },
            dismissButton = { TextButton(onDismiss) { Text("取消") } },
            text = { Text("确定吗？") },
        )
    }
}

/** The tabs' message line (AppState.message), shown below them while set. */
object StateHost {
    @JvmStatic
    fun Content(state: AppState, composer: Composer, changed: Int) = drawIn(composer) {
        // A null message composes nothing, so the line takes no space.
        state.message.value?.let { Text(it, Modifier.fillMaxWidth().padding(16.dp)) }
    }
}

/** A LazyColumn with its `$default` mask: null arguments take LazyColumn's defaults. */
object ResultList {
    @JvmStatic
    fun Content(modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
                verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
                userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, mask: Int) = drawIn(composer) {
        @Suppress("UNCHECKED_CAST") val body = content as LazyListScope.() -> Unit
        // Each null argument falls back to LazyColumn's default. A null arrangement follows
        // reverseLayout: Top normally, Bottom when reversed. A null state gets a state remembered
        // at this call site.
        LazyColumn(
            modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp),
            reverseLayout, verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom, horizontalAlignment ?: Alignment.Start,
            flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
            if (mask and 128 != 0) true else userScrollEnabled, body,
        )
    }
}
