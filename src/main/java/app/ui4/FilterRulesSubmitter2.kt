/*
 * Sends the group's filter rules wrapped under a "filterRules" key and writes a success or failure
 * string resource into resultState.
 */
package app.ui4

import android.content.Context
import app.network.SessionManager
import com.belleno.app.R
import androidx.compose.runtime.MutableState

class FilterRulesSubmitter2(
    private val requestCode: Int,
    private val filterRules: Map<String, Any?>,
    private val appContext: Context,
    private val resultState: MutableState<String?>
) {
    suspend fun submit() {
        try {
            SessionManager.createAuthApi().updateGroupFilterRules(
                requestCode,
                mapOf("filterRules" to filterRules.mapValues { it.value })
            )
            // The response is not inspected, so any call that returns without throwing counts as
            // success.
            resultState.value = appContext.getString(R.string.chatgroup_chat_37)
        } catch (e: Exception) {
            resultState.value = appContext.getString(R.string.chatgroup_chat_318)
        }
    }
}
