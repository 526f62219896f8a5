/*
 * Saves the edited group name and announcement to the server. A saving flag both shows progress
 * and blocks overlapping calls. On success the trimmed name becomes the saved name, and a message
 * and the success flag are set. On failure only the message changes.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.R
import kotlinx.coroutines.CoroutineScope

class UpdateGroupInfo(
    private val groupId: Int,
    private val savingState: MutableState<Boolean>,
    private val nameInput: MutableState<String>,
    private val announcementInput: MutableState<String>,
    private val savedNameState: MutableState<String>,
    private val savedAnnouncementState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val successState: MutableState<Boolean>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A second call made while one is still in flight returns at once.
        if (savingState.value) return
        savingState.value = true
        try {
            val payload = mutableMapOf<String, Any>(
                "name" to nameInput.value.trim()
            )
            // A blank announcement is still sent, as an empty string, so the key is always present
            // in the payload.
            if (!announcementInput.value.isBlank()) {
                payload["announcement"] = announcementInput.value.trim()
            } else {
                payload["announcement"] = ""
            }
            val api = SessionManager.createAuthApi()
            val resp = api.updateGroup(groupId, payload)
            if (resp.success) {
                savedNameState.value = nameInput.value.trim()
                savedAnnouncementState.value = if (announcementInput.value.isBlank()) null else announcementInput.value
                // errorState carries the success message too: the server's text if it is
                // non-blank, otherwise the saved-name string.
                errorState.value = if (!resp.message.isNullOrBlank()) resp.message else context.getString(R.string.group_name_saved)
                successState.value = true
            } else {
                errorState.value = resp.message ?: context.getString(R.string.group_name_saving)
            }
        } catch (e: Exception) {
            errorState.value = context.getString(R.string.group_name_saving)
        } finally {
            // Runs after success, failure and exception alike, so the guard is always released
            // once the try is entered.
            savingState.value = false
        }
    }
}
