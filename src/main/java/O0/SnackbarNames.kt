// O0.L5 stands for material3's SnackbarData; O0.q2_2 for SnackbarHost's FadeInFadeOutState (a the snackbar shown now,
// b the items still animating, c the recompose scope of the host), FadeInFadeOutItem for its items; O0.V3_2 for the
// block a modal bottom sheet launches to partially expand it.
@file:OptIn(ExperimentalMaterial3Api::class)

package O0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.RecomposeScope
import kotlinx.coroutines.CoroutineScope

typealias L5 = androidx.compose.material3.SnackbarData

class FadeInFadeOutItem(@JvmField val key: Any?)

class q2_2 {
    @JvmField
    var a: Any? = Any()

    @JvmField
    val b = ArrayList<FadeInFadeOutItem>()

    @JvmField
    var c: RecomposeScope? = null
}

@Suppress("UNUSED_PARAMETER")
fun V3_2(state: SheetState, completion: Any?): suspend CoroutineScope.() -> Unit = { state.partialExpand() }
