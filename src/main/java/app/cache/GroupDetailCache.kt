package app.cache

import com.belleno.app.data.model.Group
import com.belleno.app.data.model.GroupMember
import java.util.concurrent.ConcurrentHashMap

/** The last loaded detail of each group (the group and its members), shown at once when its page opens again. */
object GroupDetailCache {
    class Entry(val group: Group?, val members: List<GroupMember>)

    private val entries = ConcurrentHashMap<Int, Entry>()

    fun get(groupId: Int): Entry? = entries[groupId]
    fun put(groupId: Int, entry: Entry) { entries[groupId] = entry }
    fun remove(groupId: Int) { entries.remove(groupId) }
}
