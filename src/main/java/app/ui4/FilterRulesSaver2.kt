package app.ui4

import android.content.Context
import app.network.SessionManager
import app.state.MutableState
import app.state.State
import com.belleno.app.R

private suspend fun saveFilterRules(
    type: Int,
    context: Context,
    filterRulesState: State<Map<String, Any?>>,
    blockWordsState: State<List<String>>,
    messageState: MutableState<String>
) {
    try {
        // This copies the current rules and overwrites any blockWords key with the separate list,
        // so the list always takes precedence.
        val values = filterRulesState.value.toMutableMap().apply {
            put("blockWords", blockWordsState.value)
        }
        SessionManager.createAuthApi().updateGroupFilterRules(
            type,
            mapOf("filterRules" to values.mapValues { it.value as Any })
        )
        messageState.value = context.getString(R.string.group_filter_rules_saved)
    } catch (e: Exception) {
        messageState.value = context.getString(R.string.common_operation_failed)
    }
}
