/*
 * Creates a group through the authenticated API from the entered name and the ids of the selected
 * friends. The new group's id, name and avatar go to onCreated, with a null avatar passed as an
 * empty string.
 */
package app.ui4

import com.belleno.app.data.model.CreateGroupRequest
import app.network.SessionManager
import androidx.compose.runtime.MutableState

/**
 * Any exception, and any response that lacks success or data, ends quietly without calling
 * onCreated; loading still becomes false because the reset comes after the try.
 */
suspend fun createGroupAction(groupName: MutableState<String>, members: MutableState<List<SelectableFriend>>, loading: MutableState<Boolean>, onCreated: (groupId: Int, name: String, avatar: String) -> Unit) {
                            try {
                                val api = SessionManager.createAuthApi()
                                val resp = api.createGroup(CreateGroupRequest(name = groupName.value, memberIds = members.value.map { it.id }))
                                if (resp.success && resp.data != null) {
                                    val g = resp.data
                                    onCreated(g.id, g.name, g.avatar ?: "")
                                }
                            } catch (_: Exception) {}
                            loading.value = false
}
