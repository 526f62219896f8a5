/*
 * Suspend block that reloads groups into state through app.ui.loadGroups, passing flag, context
 * and true, and only after that call returns sets doneState to false.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.Group
import kotlinx.coroutines.CoroutineScope

internal class ClearFlagContinuation(
    private val state: MutableState<List<Group>>,
    private val flag: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.ui.loadGroups(state, flag, context, true)
        doneState.value = false
    }
}
