/*
 * Comparator whose sortType picks one of four orderings over untyped items, each of which casts
 * both arguments to the type it expects. Type 0 orders map entries by key with "#" last. Type 1
 * orders friends by friendSortKey, type 2 orders files newest first, and any other value ranks
 * group members as owner, then admin, then everyone else.
 */
package app.ui4

import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.GroupMember
import java.io.File
import java.util.Comparator
import util.friendSortKey

class SortComparator(
    private val sortType: Int
): Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        return when (sortType) {
            0 -> {
                val firstKey = (first as Map.Entry<*, *>).key
                val secondKey = (second as Map.Entry<*, *>).key
                // "#" sorts after every letter group
                val aVal = if (firstKey == "#") "ZZZ" else firstKey as Comparable<*>
                val bVal = if (secondKey == "#") "ZZZ" else secondKey as Comparable<*>
                compareValues(aVal, bVal)
            }
            1 -> compareValues(friendSortKey(first as Friend), friendSortKey(second as Friend))
            // Arguments are swapped, so the larger lastModified time comes first.
            2 -> compareValues((second as File).lastModified(), (first as File).lastModified())
            else -> {
                val v1 = when ((first as GroupMember).role) {
                    "owner" -> 0
                    "admin" -> 1
                    else -> 2
                }
                val v2 = when ((second as GroupMember).role) {
                    "owner" -> 0
                    "admin" -> 1
                    else -> 2
                }
                compareValues(v1, v2)
            }
        }
    }
}
