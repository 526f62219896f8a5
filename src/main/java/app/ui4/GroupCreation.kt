package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.CreateGroupRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A group as the group lists show it: id, name, avatar and member count. */
data class GroupDisplayItem(val id: Int, val name: String, val avatar: String?, val memberCount: Int)

/**
 * HotCityCard's 创建: creates a group named [name] (trimmed) with [userId] in it; the new group joins the front of
 * [groups], becomes the selected one and the card closes. A failure leaves the card open with its message in [message].
 * [submitting] is set while the request runs.
 */
fun createGroup(
    scope: CoroutineScope,
    userId: Int,
    context: Context,
    submitting: MutableState<Boolean>,
    name: MutableState<String>,
    description: MutableState<String>,
    groups: MutableState<List<GroupDisplayItem>>,
    selectedGroupId: MutableState<Int?>,
    message: MutableState<String>,
    visible: MutableState<Boolean>,
) {
    val groupName = name.value.trim()
    if (groupName.isEmpty() || submitting.value) return
    submitting.value = true
    scope.launch {
        try {
            val resp = SessionManager.createAuthApi().createGroup(CreateGroupRequest(name = groupName, memberIds = listOf(userId)))
            val group = resp.data
            if (resp.success && group != null) {
                groups.value = listOf(GroupDisplayItem(group.id, group.name, group.avatar, group.memberCount)) + groups.value
                selectedGroupId.value = group.id
                name.value = ""
                description.value = ""
                message.value = "创建成功"
                visible.value = false
            } else {
                message.value = resp.message ?: "创建失败"
            }
        } catch (e: Exception) {
            message.value = e.message ?: "网络错误"
        } finally {
            submitting.value = false
        }
    }
}
