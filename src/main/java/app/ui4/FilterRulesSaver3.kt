/*
 * Saves group filter rules by copying the current rule map, setting its blockWords entry from the
 * word list and sending the result under filterRules. The success text is set once the call
 * returns, and only a thrown exception sets the failure text.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.network.SessionManager
import com.belleno.app.R

class FilterRulesSaver3(val ruleType: Int, val context: Context, val filterState: State<Map<String, Any?>>, val blockWordsState: State<List<String>>, val messageState: MutableState<String?>) {
    suspend fun save() {
        try {
            val rules = filterState.value
                .toMutableMap()
                .apply { put("blockWords", blockWordsState.value) }
            SessionManager.createAuthApi().updateGroupFilterRules(
                    ruleType,
                    mapOf("filterRules" to rules),
                )
            messageState.value = context.getString(R.string.filter_rules_save_success)
        } catch (_: Exception) {
            messageState.value = context.getString(R.string.group_operation_failed_error)
        }

    }

}
