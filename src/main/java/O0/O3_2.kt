@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package O0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** A modal sheet's settle after a drag: the coroutine body that settles [state] at the fling [velocity]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun O3_2(state: SheetState, velocity: Float, completion: Any?): Function2<Any?, Any?, Any?> {
    val body: suspend CoroutineScope.() -> Unit = { state.settle(velocity) }
    return body as Function2<Any?, Any?, Any?>
}

/** The settle's completion: a sheet that ended hidden runs [onDismissRequest] (kind 1). */
class H3_2(private val state: SheetState, private val onDismissRequest: () -> Unit, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!state.isVisible) onDismissRequest()
    }
}
