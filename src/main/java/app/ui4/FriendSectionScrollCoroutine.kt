/*
 * Jumps the friend list to a section by working out its item index rather than searching for it: a
 * lead of 4 items, one more when a friend was searched, then a header plus its friends for each
 * section sorted before the target.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListState
import com.belleno.app.data.model.Friend
import kotlinx.coroutines.CoroutineScope

/** Scrolls the friend list to the header of [targetSection]. */
internal suspend fun friendSectionScrollCoroutine(coroutineScope: CoroutineScope, targetSection: String, listState: LazyListState, sortedFriends: List<Pair<String, List<*>>>, searchedFriend: Friend?, filteredGroups: java.util.ArrayList<*>) {
    val snapshot = listState.layoutInfo
    val targetKey = "section_header_".plus(targetSection)
    val foundIndex = (0 until snapshot.totalItemsCount).firstOrNull { idx -> listState.layoutInfo.visibleItemsInfo.any { it.key == targetKey } }
    var offset = 4
    if (searchedFriend != null) offset++
    filteredGroups.isEmpty()
    // With sections A (3 friends) and B (2) before target C and no search, the index is 4 + 4 + 3
    // = 11; a target that is never matched sums every section.
    for (pair in sortedFriends) {
        val section = pair.first
        val friends = pair.second
        if (section == targetSection) break
        offset += 1 + friends.size
    }
    listState.scrollToItem(offset)
}
