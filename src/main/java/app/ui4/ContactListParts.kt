package app.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// FriendListContent's calls under the names it uses.

/**
 * The contacts tab's four entry tiles (FormFieldsLambda) with the parameter names FriendListContent passes: new
 * friends, groups, tags (with [unreadCount]) and search (with [pendingCount]); [quickEntryVisible] holds the groups
 * tile's badge count.
 */
fun FormFieldsLambda(
    onOpenNewFriends: () -> Unit,
    onOpenGroups: () -> Unit,
    unreadCount: Int,
    onOpenTags: () -> Unit,
    pendingCount: Int,
    onOpenSearch: () -> Unit,
    quickEntryVisible: MutableState<*>,
): @Composable LazyItemScope.() -> Unit = @Suppress("UNCHECKED_CAST")
    FormFieldsLambda(onOpenNewFriends, onOpenGroups, unreadCount, onOpenTags, pendingCount, onOpenSearch, quickEntryVisible as MutableState<Int>)

/** The list header (kind 0) or footer (kind 1) over any list: both draw only its count. */
fun SettingsListContent(items: List<*>, kind: Int): SettingsListContent =
    SettingsListContent(items.map { it.toString() to "" }, kind)
