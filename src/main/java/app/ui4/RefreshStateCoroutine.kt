/*
 * Reloads group details inside a child coroutine scope and brackets the work with the loading
 * flag. The flag is raised only on a first load, but it is cleared after every completed run.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

suspend fun refreshState(
    user: Any?,
    loadingState: MutableState<Boolean>,
    userId: Int,
    groupsState: MutableState<Any?>,
    selectedGroupState: MutableState<Any?>,
    inputState: MutableState<Any?>,
    membersState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    connectionState: MutableState<Any?>,
    resultState: MutableState<Any?>
) {
    // Only show the loading indicator when nothing has been loaded yet
    if (user == null) {
        loadingState.value = true
    }
    coroutineScope {
        loadGroupDetails(
            userId,
            groupsState,
            selectedGroupState,
            inputState,
            membersState,
            errorState,
            connectionState,
            resultState
        )
    }
    // Runs only once loadGroupDetails and every coroutine it launched inside the scope have
    // completed.
    loadingState.value = false
}
