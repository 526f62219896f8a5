/*
 * Collects a snapshot flow built by LifecycleStateProvider from owner into a
 * LifecycleGatedCollector that wraps an AppStartupEmitter, handing that emitter the scope, context
 * and the four MutableState holders.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.y_2
import app.navigation2.LifecycleGatedCollector
import app.navigation2.LifecycleStateProvider
import kotlinx.coroutines.CoroutineScope

internal class ProductFlowCollector(
    private val owner: y_2,
    private val scope: CoroutineScope,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val dataState: MutableState<Any?>,
    private val flagState: MutableState<Boolean>,
) {
    suspend fun run() {
        // snapshotFlow does not complete on its own, so run stays suspended here until its
        // coroutine ends.
        snapshotFlow(LifecycleStateProvider(owner, 5)).collect(
            LifecycleGatedCollector(
                AppStartupEmitter(scope, context, loadingState, errorState, dataState, flagState), 0,
            ),
        )
    }
}
