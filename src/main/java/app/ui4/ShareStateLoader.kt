/*
 * Passes its four arguments on to searchMiniapps, in a different order from its own parameter
 * list.
 */
package app.ui4

import android.content.Context
import com.belleno.app.data.model.Moment

suspend fun ShareStateLoader(
    tabState: S0.d0_2<String>,
    momentsState: S0.d0_2<List<com.belleno.app.data.model.MiniappItem>>,
    loadingState: S0.d0_2<Boolean>,
    context: Context
) {
    searchMiniapps(context, momentsState, loadingState, tabState)
}
