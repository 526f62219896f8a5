/*
 * Flips a group chat's mute-all flag in the UI before the server call, then sends the new value.
 * On success it sets a localized status text; on failure it restores the old flag and leaves the
 * text unchanged.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.R

suspend fun MuteAllToggle(
    chatId: Int,
    context: Context,
    muteAllState: MutableState<Boolean>,
    statusTextState: MutableState<String>
) {
    val newState = !muteAllState.value
    muteAllState.value = newState
    try {
        val api = SessionManager.createAuthApi()
        api.setGroupMuteAll(
            chatId,
            mapOf("muteAll" to newState)
        )
        statusTextState.value = if (newState) context.getString(R.string.all_muted) else context.getString(R.string.all_unmuted)
    } catch (e: Exception) {
        // Roll back the optimistic toggle
        muteAllState.value = !newState
    }
}
