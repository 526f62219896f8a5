/*
 * Sends the given rules to updateGroupFilterRules, passing requestType as the group id, and writes
 * a string resource describing the outcome into the shared result state.
 */
package app.ui4

import android.content.Context
import app.network.SessionManager
import app.state.MutableState
import java.util.LinkedHashMap

class SubmitFilterRulesCoroutine(
    private val requestType: Int,
    private val rules: LinkedHashMap<Int, Boolean>,
    private val context: Context,
    private val result: MutableState<String>
) {
    suspend fun run() {
        try {
            SessionManager.createAuthApi().updateGroupFilterRules(
                groupId = requestType,
                data = mapOf("filterRules" to rules.mapValues { it.value as Any })
            )
            result.value = context.getString(2131820937)
        } catch (e: Exception) {
            // Any exception from the call is caught here and becomes the failure string instead of
            // propagating.
            result.value = context.getString(2131820899)
        }
    }
}
