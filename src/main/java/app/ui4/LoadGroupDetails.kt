/*
 * Loads one group's members and details concurrently, copies each successful result into the
 * screen's Compose states, then merges both into GroupCache. Both requests start before either is
 * awaited, so they overlap. A failed or empty response leaves its states as they were. The cache
 * is written only when at least one side succeeded.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.cache.CachedGroup
import app.cache.GroupCache
import app.network.SessionManager
import com.belleno.app.data.model.Group
import com.belleno.app.data.model.GroupMember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadGroupDetails(
    private val groupId: Int,
    private val membersState: MutableState<List<GroupMember>>,
    private val groupNameState: MutableState<String?>,
    private val myRoleState: MutableState<String?>,
    private val announcementState: MutableState<String?>,
    private val editNameState: MutableState<String?>,
    private val editAnnouncementState: MutableState<String>,
    private val avatarState: MutableState<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // 并行请求成员列表与群信息
        val membersDeferred = scope.async { FetchMembers(groupId).invoke(this) }
        val groupDeferred = scope.async { FetchGroup(groupId).invoke(this) }

        // 等待两个请求返回
        val membersRes = membersDeferred.await()
        val groupRes = groupDeferred.await()

        // 处理成员列表响应：头像地址转换为完整地址
        var resolvedMembers: List<GroupMember>? = null
        if (membersRes != null && membersRes.success && membersRes.data != null) {
            @Suppress("UNCHECKED_CAST")
            resolvedMembers = (membersRes.data as Iterable<GroupMember>).map {
                // Null avatars go through resolveImageUrl as an empty string.
                it.copy(avatar = SessionManager.resolveImageUrl(it.avatar ?: ""))
            }
        }
        if (resolvedMembers != null) {
            membersState.value = resolvedMembers
        }

        var resolvedGroup: Group? = null
        if (groupRes != null && groupRes.success && groupRes.data != null) {
            val group = groupRes.data as Group
            resolvedGroup = group
            groupNameState.value = group.name
            myRoleState.value = group.myRole
            announcementState.value = group.announcement
            editNameState.value = group.name
            // The edit fields start as copies of the loaded values; a null announcement stays null
            // in announcementState but becomes an empty string in the non-null edit state.
            editAnnouncementState.value = group.announcement ?: ""
            avatarState.value = group.avatar?.let { SessionManager.resolveImageUrl(it) } ?: ""
        }

        // 将 group/members 写回缓存（若其中一方为空则沿用缓存中已有的值）
        if (resolvedMembers != null || resolvedGroup != null) {
            // 从 cache 中尝试取现有值以避免覆盖掉另一方
            val prev = GroupCache.cache.get(groupId)
            val g = resolvedGroup ?: prev?.group
            // Example: members succeed, group fails, no cache entry gives g null and ms the new
            // list; the reverse gives the new group with an empty member list.
            val ms = resolvedMembers ?: prev?.members ?: emptyList()
            GroupCache.cache.put(groupId, CachedGroup(group = g, members = ms))
        }
    }
}
