package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ClearFlagContinuation(
    private val state: MutableState<Boolean>,
    private val flag: MutableState<Boolean?>,
    private val doneState: MutableState<Boolean>,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // doneState is cleared only after loadGroups returns, and stays set if it throws.
        GroupListScreen.loadGroups(state, flag, context, true)
        doneState.value = false
    }
}
