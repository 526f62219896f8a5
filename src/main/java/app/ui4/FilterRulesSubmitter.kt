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
            // A null rule value makes this cast throw. The catch handles it and reports failure,
            // so the request is not sent.
            val body= mapOf("filterRules" to rules.mapValues { it.value as Any })
            api.updateGroupFilterRules(category,body)
            resultState.value=context.getString(R.string.filter_rules_submitted)
        } catch (e: Exception) {
            // Every exception, including network and cast errors, ends in the same failure
            // message.
            resultState.value=context.getString(R.string.submit_failed)
        }
    }
}
