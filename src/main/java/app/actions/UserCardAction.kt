package app.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.R
import com.belleno.app.data.model.CreateGroupRequest
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * UserCardContent's submit button (kind 4): makes a group with the user, named by the name field (groupName when the
 * field is blank), then sets its announcement when one was typed. errorState carries the server's message or the
 * failure text.
 */
class UserCardAction(
    private val user: User,
    private val groupName: String,
    private val context: Context,
    private val nameState: MutableState<String>,
    private val announcementState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val api = SessionManager.createAuthApi()
                val name = nameState.value.trim().ifBlank { groupName }
                val resp = api.createGroup(CreateGroupRequest(name, listOf(user.id)))
                val group = resp.data
                if (!resp.success || group == null) {
                    errorState.value = resp.message
                    return@launch
                }
                if (announcementState.value.isNotBlank()) {
                    val update = api.updateGroup(group.id, mapOf("announcement" to announcementState.value.trim()))
                    if (!update.success) {
                        errorState.value = update.message
                        return@launch
                    }
                }
                errorState.value = null
            } catch (e: Exception) {
                errorState.value = context.getString(R.string.group_announcement_update_failed_error)
            }
        }
    }
}
