package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

class GroupDisbandAction(
    private val groupId: Int,
    private val onDisbanded: () -> Unit,
    private val statusState: MutableState<String?>
) {
    suspend fun disband() {
        try {
            val response = SessionManager.createAuthApi().deleteGroup(groupId)
            // onDisbanded runs only on success; a refusal shows the server message, an exception a
            // retry hint.
            if (response.success) {
                statusState.value = "群聊已解散"
                onDisbanded()
            } else statusState.value = response.message ?: "解散失败"
        } catch (_: Exception) { statusState.value = "解散失败，请重试" }
    }
}
