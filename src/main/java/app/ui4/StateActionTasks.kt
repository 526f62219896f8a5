package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// The launch blocks of StateActions' actions 5, 6 and 8. No first-commit screen builds those
// actions, so each does only what its arguments show: it ends the busy state it was handed.

/** Action 5's work: ends [busy] (the caller set it) and [loading]. */
class ProcessTask(@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val loading: MutableState<Boolean>,
                  private val first: MutableState<*>, private val second: MutableState<*>, private val busy: MutableState<Boolean>,
                  private val context: Context, private val outer: CoroutineScope) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = false
        busy.value = false
    }
}

/** Action 6's work: [selected] already shows [choice]; the task keeps it there. */
class SelectTask(private val context: Context, private val choice: String, private val first: MutableState<*>, private val second: MutableState<*>,
                 private val selected: MutableState<String>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selected.value = choice
    }
}

/** Action 8's work: hands [value] to [onDone] and ends [busy]. */
class SubmitTask(private val onStart: (Any?) -> Any?, private val label: String, private val onDone: (Any?) -> Any?, private val value: String,
                 private val busy: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDone(value)
        busy.value = false
    }
}

/** The chip's query searched as the shop's search does (ShopScreensKt.performSearch). */
@Suppress("UNCHECKED_CAST")
fun submitQuery(loading: MutableState<*>, searched: MutableState<*>, query: MutableState<String>, results: MutableState<*>, scope: CoroutineScope) =
    ShopScreensKt.performSearch(query as MutableState<Any?>, loading as MutableState<Any?>, searched as MutableState<Any?>, results as MutableState<Any?>, scope)

/** The chat's layers, as StateActions' back action closes them from the top: selection mode, panel, sheet. */
fun isSelectionMode(state: MutableState<Boolean>): Boolean = state.value
fun isPanelShown(state: MutableState<Boolean>): Boolean = state.value
fun isSheetShown(state: MutableState<Boolean>): Boolean = state.value
