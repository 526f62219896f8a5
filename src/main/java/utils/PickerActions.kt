package utils

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The image pick (EventActionRunner kind 6): the last pick and its error are cleared and the gallery opens. */
object PickerActions {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun run(context: Context, launcher: ActivityResultLauncher<Any?>, scope: CoroutineScope, picked: MutableState<*>, error: MutableState<*>) {
        (picked as MutableState<Any?>).value = null
        (error as MutableState<Any?>).value = null
        launcher.launch("image/*")
    }
}

/** Back to the list's top (EventActionRunner kind 1): the two filters and the query are cleared, then the list scrolls to 0. */
object ScopeStateActions {
    @Suppress("UNCHECKED_CAST")
    fun run(scope: CoroutineScope, query: MutableState<*>, first: MutableState<*>, second: MutableState<*>, listState: LazyListState) {
        (query as MutableState<Any?>).value = ""
        (first as MutableState<Any?>).value = null
        (second as MutableState<Any?>).value = null
        scope.launch { listState.animateScrollToItem(0) }
    }
}
