/*
 * Sends a category's filter rules to the authenticated API and reports the outcome as a localized
 * string in the given Compose state; run is a suspend function, so it must be called from a
 * coroutine.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.R

class FilterRulesSubmitter(private val category: Int,
                           private val rules: LinkedHashMap<String, Any?>,
                           private val context: Context, private val resultState: MutableState<String>) {
    suspend fun run() {
        try {
            val api=SessionManager.createAuthApi()
            val body= mapOf("filterRules" to rules)
            // The call's return value is ignored: any call that returns without throwing counts as
            // success.
            api.updateGroupFilterRules(category,body)
            resultState.value=context.getString(R.string.filter_rules_submitted)
        } catch (e: Exception) {
            // Every exception, including network errors, ends in the same failure
            // message.
            resultState.value=context.getString(R.string.submit_failed)
        }
    }
}
