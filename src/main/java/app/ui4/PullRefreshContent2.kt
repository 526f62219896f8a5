/*
 * Provides the content lambda of a pull-to-refresh box, which shows either a centered cat loader
 * or a PullRefreshBox list. The loader appears only while loading is set and refreshing is not, so
 * a refresh keeps the list on screen. The list's content is a WalletContentBuilder that receives
 * the constructor's colours, label, callback, context, scope, counter and shared MutableState
 * holders, so the states it writes are the same ones the caller reads.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.network.ItemStore
import app.ui.PullRefreshBox
import app.ui.loading.CatLoaderPreview
import kotlinx.coroutines.CoroutineScope
import S0.*

internal class PullRefreshContent2(private val listState: ItemStore, private val enabled: Boolean, private val label: String, private val primaryColor: Long, private val onAction: Function1<*, *>, private val textColor: Long, private val secondaryColor: Long, private val surfaceColor: Long, private val context: Context, private val accentColor: Long, private val scope: CoroutineScope, private val loading: MutableState<Boolean>, private val refreshing: MutableState<Boolean>, private val items: MutableState<*>, private val selection: MutableState<*>, private val dialogState: MutableState<*>, private val pendingState: MutableState<*>, private val messageState: MutableState<*>, private val confirmState: MutableState<*>, private val counter: S0.c0_2) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(receiver: BoxScope, composer: Composer, changed: Int) {
        if (changed and 17 == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
            return
        }
        // With loading and refreshing both true, the else branch runs and the list stays visible.
        if (loading.value && !refreshing.value) {
            // Centered loader while the first load is running
            val composerImpl = composer as S0.t_2
            composerImpl.c0(1669529888)
            val modifier = o0.H0_2.c
            val measurePolicy = o0.s_2.d(g1.c_2.L, false)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = g1.a_2.d(composerImpl, modifier)
            val factory = G1.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.q0()
            }
            S0.i_2.H(composerImpl, G1.g_2.f, measurePolicy)
            S0.i_2.H(composerImpl, G1.g_2.e, localMap)
            S0.i_2.x(composerImpl, keyHash, G1.g_2.g)
            S0.i_2.D(composerImpl, G1.g_2.h)
            S0.i_2.H(composerImpl, G1.g_2.d, materialized)
            CatLoaderPreview(null, composerImpl, 0)
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            val composerImpl = composer as S0.t_2
            composerImpl.c0(1669938995)
            val modifier = o0.H0_2.c
            val padding16 = o0.y0_2(16f, 16f, 16f, 16f)
            val spacing16 = o0.m_2.i(16f)
            composerImpl.c0(-777407346)
            // The remembered content is rebuilt when any captured input changes
            val anyChanged = composerImpl.h(enabled) or composerImpl.g(label) or composerImpl.f(primaryColor) or composerImpl.g(onAction) or composerImpl.f(textColor) or composerImpl.f(secondaryColor) or composerImpl.f(surfaceColor) or composerImpl.i(context) or composerImpl.f(accentColor) or composerImpl.i(scope)
            var content = composerImpl.Q()
            // Only the inputs checked above trigger a rebuild; items, selection, dialogState,
            // pendingState, messageState, confirmState and counter are taken from the build that
            // is kept and are not compared.
            if (anyChanged || content === S0.n_2.a) {
                // The casts are unchecked, so each holder must already hold the value type
                // WalletContentBuilder expects; a mismatch would only fail when that value is
                // used.
                content = WalletContentBuilder(enabled, label, primaryColor, items as MutableState<Any?>, onAction as (String) -> Unit, textColor, secondaryColor, surfaceColor, context, accentColor, selection as MutableState<Any?>, dialogState as MutableState<Any?>, pendingState as MutableState<Any?>, scope, messageState as MutableState<Boolean>, confirmState as MutableState<Boolean>, counter)
                composerImpl.n0(content)
            }
            val contentBuilder = content as Function1<*, *>
            composerImpl.q(false)
            // Passes listState and the cached builder to PullRefreshBox.render, along with values
            // built from 16f for padding and spacing.
            PullRefreshBox.render(modifier, listState, padding16, false, spacing16, null, null, false, null, contentBuilder, composerImpl, 6 or 24960, 488)
            composerImpl.q(false)
        }
    }
}
