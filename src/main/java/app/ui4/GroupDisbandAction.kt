/*
 * Deletes a group through the authenticated API, writes a status message and calls back on
 * success. The class also serves as a suspend lambda that can be launched directly.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GroupDisbandAction(
    private val groupId: Int,
    private val onDisbanded: () -> Unit,
    private val statusState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /** As LoadActionLauncher builds it, with the continuation the launch supplies. */
    constructor(groupId: Int, onDisbanded: () -> Unit, statusState: MutableState<String?>,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(groupId, onDisbanded, statusState)

    /**
     * The scope is ignored, so launching this object just runs disband.
     */
    override suspend fun invoke(scope: CoroutineScope) = disband()

    suspend fun disband() {
        try {
            val response = SessionManager.createAuthApi().deleteGroup(groupId)
            if (response.success) {
                statusState.value = "群聊已解散"
                // The status is written before the callback, so the message is already in place
                // when onDisbanded runs.
                onDisbanded()
            } else statusState.value = response.message ?: "解散失败"
        } catch (_: Exception) { statusState.value = "解散失败，请重试" }
    }
}
