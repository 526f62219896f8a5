/*
 * Sends a group's filter rules to the server and reports the outcome as a localized message in
 * shared state.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.R
import java.util.LinkedHashMap

class FilterRulesSaver(
    private val accountId: Int,
    private val filterRules: LinkedHashMap<String, Boolean?>,
    private val context: Context,
    private val resultState: MutableState<String?>
) {
    suspend fun save() {
        try {
            val api = SessionManager.createAuthApi()
            val rulesMap = filterRules
            // The rules are sent as the single "filterRules" entry of the request map, in
            // insertion order, with null values kept.
            api.updateGroupFilterRules(accountId, mapOf("filterRules" to rulesMap))
            // This line runs only if the call did not throw; any exception sets common_error
            // instead.
            resultState.value = context.getString(R.string.group_settings_saved)
        } catch (_: Exception) { resultState.value = context.getString(R.string.common_error) }
    }
}
