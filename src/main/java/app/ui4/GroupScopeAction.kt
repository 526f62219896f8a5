package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.GroupInviteCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A group's click actions on its scope, by kind. Kind 3: the invite-code section's 刷新邀请码, a new code for the group
 * (GroupInviteLoader: the loading state while it runs; a failed refresh keeps the old code).
 */
class GroupScopeAction(
    private val scope: CoroutineScope,
    private val groupId: Int,
    private val loadingState: MutableState<Boolean>,
    private val inviteCodeState: MutableState<GroupInviteCode?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> scope.launch { GroupInviteLoader(groupId, loadingState, inviteCodeState).load() }
            else -> throw IllegalArgumentException("GroupScopeAction has no kind $kind yet")
        }
    }
}
