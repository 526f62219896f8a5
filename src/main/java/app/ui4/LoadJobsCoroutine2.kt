package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadJobsCoroutine2(
    val context: Context,
    val stateA: MutableState<Boolean>,
    val stateB: MutableState<Boolean>,
    val stateC: MutableState<Boolean>,
    val stateD: MutableState<Boolean>,
    val stateE: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The three loaders run concurrently. Joining all of them keeps invoke suspended until
        // every one has finished, whatever order they finish in.
        val j1 = scope.launch(block = ShareStateLoader(stateA, stateB, stateC, context))
        val j2 = scope.launch(block = LocationRefreshJob(stateD, context))
        val j3 = scope.launch(block = StartupCoroutine(stateE, context))
        j1.join()
        j2.join()
        j3.join()
    }
}
