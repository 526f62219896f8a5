/*
 * Saves a group's filter rules with the current blocked-word list merged in, then reports the
 * outcome through messageState. FilterRulesSaver2 wraps saveFilterRules as a suspend lambda body
 * and casts its star-projected states to the concrete types the function expects.
 */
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
        // toMutableMap builds a new map, so the state's own map is untouched; the blockWords key
        // replaces any existing entry of that name.
        val values = filterRulesState.value.toMutableMap().apply {
            put("blockWords", blockWordsState.value)
        }
        SessionManager.createAuthApi().updateGroupFilterRules(
            type,
            mapOf("filterRules" to values)
        )
        // Both outcomes set messageState from a string resource, so the caller only watches one
        // state for feedback.
        messageState.value = context.getString(R.string.group_filter_rules_saved)
    } catch (e: Exception) {
        messageState.value = context.getString(R.string.common_operation_failed)
    }
}

/** The job ActionLambda3 (mode 2) launches after a blocked word is removed: saveFilterRules as a coroutine body. */
@Suppress("UNCHECKED_CAST")
class FilterRulesSaver2(
    private val type: Int,
    private val context: Context,
    private val filterRulesState: State<*>,
    private val blockWordsState: State<*>,
    private val messageState: MutableState<*>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * These casts are unchecked because of erasure, so a state of the wrong type fails only when
     * its value is read or written.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveFilterRules(
        type, context, filterRulesState as State<Map<String, Any?>>, blockWordsState as State<List<String>>,
        messageState as MutableState<String>,
    )
}
