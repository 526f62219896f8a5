/*
 * Loads LoadedIds and sets stateA to true when stateKey is among its ids, before calling
 * loadDetail, so loadDetail already sees that value. stateA is never reset to false here, and
 * stateH is set only after loadDetail returns.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import cache.LoadedIds
import kotlinx.coroutines.CoroutineScope

class ShowOnceCoroutine(
    val stateKey: Int,
    val stateA: MutableState<Boolean>,
    val stateB: MutableState<Boolean>,
    val stateC: MutableState<Boolean>,
    val stateD: MutableState<Boolean>,
    val stateE: MutableState<Boolean>,
    val stateF: MutableState<Boolean>,
    val stateG: MutableState<Boolean>,
    val stateH: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadedIds.load()
        if (LoadedIds.ids.contains(stateKey)) {
            stateA.value = true
        }
        loadDetail(
            stateKey, stateB, stateC, stateD, stateE,
            stateA, stateF, stateG
        )
        stateH.value = true
    }
}
