/*
 * Sends the edited group notice to the server. On success it copies the notice into the shown
 * notice, leaves edit mode and writes a success message into noticeError. An exception writes a
 * failure message there instead.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.network.SessionManager

internal class NoticeSubmitter(
     val groupId: Int,
     val context: Context,
     val editedNotice: State<String>,
     val notice: MutableState<String?>,
     val isEditingNotice: MutableState<Boolean>,
     val noticeError: MutableState<String?>
) {
    suspend fun submit() {
    
            try {
                val resp = SessionManager.createAuthApi().updateGroup(
                    groupId, mapOf("notice" to editedNotice.value)
                )
                // A reply whose success is false changes nothing, so editing stays open and no
                // message is shown.
                if (resp.success) {
                    notice.value = editedNotice.value
                    isEditingNotice.value = false
                    noticeError.value = context.getString(R.string.group_announcement_updated_success)
                }
            } catch (e: Exception) {
                noticeError.value = context.getString(R.string.group_announcement_update_failed_error)
            }
        
    }
}
