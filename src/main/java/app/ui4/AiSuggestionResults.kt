package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The AI suggestions shown (loadAiSuggestions, on the main thread): the lines that came back, else the [fallback] ones;
 * the server's message when none came back; loading ends.
 */
internal class ShowAiSuggestions(
    private val lines: List<String>,
    private val fallback: List<String>,
    private val message: String?,
    private val results: MutableState<List<String>>,
    private val error: MutableState<*>,
    private val loading: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        results.value = lines.ifEmpty { fallback }
        (error as MutableState<Any?>).value = message
        (loading as MutableState<Any?>).value = false
    }
}

/** A failed suggestion load: the [fallback] lines stay offered, the failure's text is shown, loading ends. */
internal class ShowAiSuggestionsError(
    private val fallback: List<String>,
    private val failure: Exception,
    private val results: MutableState<List<String>>,
    private val error: MutableState<*>,
    private val loading: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        results.value = fallback
        (error as MutableState<Any?>).value = failure.message ?: failure.toString()
        (loading as MutableState<Any?>).value = false
    }
}
