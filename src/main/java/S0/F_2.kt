package S0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope

/**
 * A pick callback of app/ui4 SessionListContent (kind 1's list, built with kind 5): the picked value becomes the
 * pending one and is kept in [picks] under [key]. [scope] is captured as the caller builds it.
 */
class F_2(
    private val pending: MutableState<*>,
    private val picks: SnapshotStateMap<*, *>,
    @Suppress("unused") private val scope: CoroutineScope,
    private val key: Int,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind == 5) {
            (pending as MutableState<Any?>).value = value
            (picks as SnapshotStateMap<Any?, Any?>)[key] = value
        }
    }
}
