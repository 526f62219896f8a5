package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.FriendPermissions
import com.belleno.app.data.model.GroupMember
import com.belleno.app.data.model.User
import com.belleno.app.data.model.VideoItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The jobs the screens launch as classes (j5.v_2.t(scope, null, null, new X(..., null), 3)), each handing on to the
// job function of the same name.

/** The video like VideoPageLambda launches. */
class ToggleLikeAction(
    private val item: VideoItem,
    private val videos: MutableState<List<VideoItem>>,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = ToggleLikeAction(item, videos, position)
}

/** The friend permission save VideoPageLambda launches. */
class FriendPermissionSync(
    private val friendId: Int,
    private val onSuccess: () -> Unit,
    private val permissions: MutableState<FriendPermissions>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = FriendPermissionSync(friendId, onSuccess, permissions)
}

/** The owner transfer UserActionHandler launches (variant 1). */
class GroupOwnerTransferTask(
    private val groupId: Int,
    private val ownerId: Int,
    private val message: MutableState<String?>,
    private val members: MutableState<List<GroupMember>>,
    private val self: User?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = transferGroupOwnerTask(groupId, ownerId, message, members, self)
}

/** Removes a member from the group (UserActionHandler variant 0): the list drops them once the server agrees. */
class GroupMemberRemover2(
    private val groupId: Int,
    private val userId: Int,
    private val context: Context,
    private val members: MutableState<List<GroupMember>>,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val response = SessionManager.createAuthApi().removeGroupMember(groupId, userId)
            if (response.success) {
                members.value = members.value.filter { it.id != userId }
                Toast.makeText(context, "已移出群聊", Toast.LENGTH_SHORT).show()
            } else {
                message.value = response.message ?: "移除失败"
            }
        } catch (e: Exception) {
            message.value = "移除失败，请重试"
        }
    }
}
