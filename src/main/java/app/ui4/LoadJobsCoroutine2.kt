/*
 * Starts three child coroutines in the given scope, built from ShareStateLoader,
 * LocationRefreshJob and StartupCoroutine, each with the context and its own MutableState targets,
 * then suspends until all three complete. The joins run in sequence, but the children were already
 * started, so the joins only wait and do not serialize them.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.MiniappItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadJobsCoroutine2(
    val context: Context,
    val stateA: MutableState<String>,
    val stateB: MutableState<List<MiniappItem>>,
    val stateC: MutableState<Boolean>,
    val stateD: MutableState<List<MiniappItem>>,
    val stateE: MutableState<List<MiniappItem>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val j1 = scope.launch { ShareStateLoader(stateA, stateB, stateC, context) }
        val j2 = scope.launch { LocationRefreshJob(context, stateD) }
        val j3 = scope.launch { StartupCoroutine(stateE, context) }
        j1.join()
        j2.join()
        j3.join()
    }
}
