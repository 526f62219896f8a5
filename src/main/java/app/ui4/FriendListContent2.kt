/*
 * Renders the friends screen as a lazy column and hands all row content to friendListItems. The
 * scroll position lives in the caller's LazyListState, so the caller can keep or move it.
 * Callbacks, lists and the refreshing and loading states pass straight through unchanged.
 */
package app.ui4

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.Friend

/**
 * Declared on BoxScope, so it can only be called inside a Box's content.
 */
@Composable
fun BoxScope.FriendListContent2(
    listState: LazyListState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    pendingRequestCount: Int,
    onDismiss: () -> Unit,
    pendingRequestTotal: Int,
    onShowBlocked: () -> Unit,
    groups: ArrayList<FriendGroup>,
    onItemClick: (Friend) -> Unit,
    items: List<Friend>,
    friend: Friend,
    pendingRequests: List<PendingRequestItem>,
    blockedList: List<Friend>,
    refreshing: MutableState<Boolean>,
    loadingState: MutableState<Boolean>
) {
    LazyColumn(state = listState) {
        // Arguments are positional and ordered differently from this function's parameters, so any
        // signature change must keep each position matched to friendListItems.
        friendListItems(
            items,
            friend,
            pendingRequests,
            onRefresh,
            onLoadMore,
            pendingRequestCount,
            onDismiss,
            pendingRequestTotal,
            onShowBlocked,
            refreshing,
            groups,
            onItemClick,
            loadingState,
            blockedList
        )
    }
}
