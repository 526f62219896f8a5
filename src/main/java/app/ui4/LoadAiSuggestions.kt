/*
 * Fetches AI signature suggestions for a category and reduces the reply to at most five trimmed,
 * non-blank lines. It passes them to ShowAiSuggestions on the main dispatcher, or passes the
 * exception to ShowAiSuggestionsError. LoadAiSuggestions forwards its states to the private loader
 * as a suspend lambda and ignores the scope argument.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadAiSuggestions(
    replyPeerLabel: MutableState<String>,
    scrollState: List<String>,
    loadMoreState: MutableState<List<String>>,
    emptyState: MutableState<Boolean>,
    refreshState: MutableState<Boolean>,
) {
    try {
        // The label "all" becomes an empty category, and any other label is sent as is.
        val aiCategory = if (replyPeerLabel.value == "all") "" else replyPeerLabel.value
        // A new six-digit seed is drawn on each call, from 100000 to 999999 inclusive.
        val randomSeed = (100000..999999).random()
        val response = SessionManager.createAuthApi().getAiSignatures(
            mapOf(
                "category" to aiCategory,
                "seed" to randomSeed
            )
        )
        val signatures = response.signatures
        val content = response.content
        // Signatures win whenever present; the content lines are only used when there are none.
        val resolved = if (!signatures.isNullOrEmpty()) {
            // take(5) runs before the blank filter, so if two of the first five signatures are
            // blank, only three lines remain.
            signatures
                .take(5)
                .map { it.trim() }
                .filter { !it.isBlank() }
        } else if (content != null && !content.isBlank()) {
            // Blank lines are dropped before take(5), so up to five non-blank lines survive even
            // when blank lines separate them.
            content.split("\n")
                .map { it.trim() }
                .filter { !it.isBlank() }
                .take(5)
        } else {
            emptyList()
        }
        // The server message is passed on only when no lines resulted and the message is not
        // blank.
        val messageFallback = if (resolved.isEmpty()) {
            response.message?.takeIf { !it.isBlank() }
        } else {
            null
        }
        withContext(
            Dispatchers.Main,
            ShowAiSuggestions(resolved, scrollState, messageFallback, loadMoreState, emptyState, refreshState)
        )
    } catch (e: Exception) {
        withContext(
            Dispatchers.Main,
            ShowAiSuggestionsError(scrollState, e, loadMoreState, emptyState, refreshState)
        )
    }
}

/**
 * StartLoadingAction's job: the AI signature suggestions of the category in [category] into [results] (the [fallback]
 * lines when none come back), the server's message or the failure into [error], [loading] cleared at the end.
 */
class LoadAiSuggestions(
    private val category: MutableState<String>,
    private val fallback: List<String>,
    private val results: MutableState<List<String>>,
    private val error: MutableState<*>,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The star-projected error state is cast to the loader's Boolean parameter, and the cast is
     * unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        loadAiSuggestions(category, fallback, results, error as MutableState<Boolean>, loading)
}
