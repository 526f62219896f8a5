/*
 * After 600 ms, verifies query against matchId on the server and stores the result in matchState,
 * with loadingState true meanwhile.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlinx.coroutines.delay

internal class MatchCheckTask(
    private val matchId: Int,
    private val query: String,
    private val loadingState: MutableState<Boolean>,
    private val matchState: MutableState<Boolean>,
) {
    suspend fun run() {
        delay(600)
        loadingState.value = true
        try {
            val response = SessionManager.createAuthApi().verifyRecipientSurname(matchId, query)
            // Non-map data throws and keeps matchState; a missing or non-boolean "matches" counts
            // as false.
            val data = response.data as Map<*, *>?
            val matched = data?.get("matches") as? Boolean ?: false
            matchState.value = matched
        } catch (error: Exception) {
        }
        loadingState.value = false
    }
}
