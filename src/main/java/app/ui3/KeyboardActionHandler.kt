/*
 * Reacts to one argument according to kind. Kinds 0 and 2 cast it to y0.W_2 but act only on the
 * shared text, flag, B and C states and the scope. Kind 1 fills a lazy list from the list held in
 * textState. The secondary constructor fixes kind to 1 and takes the scope last. Kind 0 reads
 * textState as a String but kind 1 reads it as a List<String>, so an instance must be paired with
 * the matching kind or the cast throws.
 */
package app.ui3

import app.ui4.FeedContentLambda
import app.ui4.LambdaBlock
import app.ui4.ListIndexLambda
import app.ui4.SearchComposableLambdas
import app.ui4.ShopScreensKt

class KeyboardActionHandler(
    val scope: kotlinx.coroutines.CoroutineScope,
    val textState: S0.d0_2<Any?>,
    val flagState: S0.d0_2<Any?>,
    val stateB: S0.d0_2<Any?>,
    val stateC: S0.d0_2<Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    constructor(
        textState: S0.d0_2<Any?>,
        flagState: S0.d0_2<Any?>,
        stateB: S0.d0_2<Any?>,
        stateC: S0.d0_2<Any?>,
        scope: kotlinx.coroutines.CoroutineScope,
    ) : this(scope, textState, flagState, stateB, stateC, 1)

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                it as y0.W_2
                // Only when g5.m_2.C returns false is flagState set to true and a
                // NearbyPlaceLoader passed to j5.v_2.t. The loader takes textState, stateB, stateC
                // and flagState in that order, not the field order.
                if (!g5.m_2.C(textState.value as String)) {
                    flagState.value = true

                    j5.v_2.t(
                        scope, null, null,
                        NearbyPlaceLoader(
                            textState,
                            stateB,
                            stateC,
                            flagState,
                            null,
                        ),
                        3
                    )
                }
            }
            1 -> {
                val contentResolver = it as androidx.compose.foundation.lazy.LazyListScope
                val value = textState.value as List<String>
                val keyFactory = LambdaBlock(20)
                val size = value.size
                val key = S0.V_2(keyFactory, 19, value)
                val contentType = ListIndexLambda(value, 8)
                val content = FeedContentLambda(value, scope, textState, flagState, stateB, stateC)

                // Item keys come from S0.V_2 over the same list, and the footer from
                // SearchComposableLambdas is added after the items.
                contentResolver.s(size, key, contentType, a1.e_2(802480018, content, true))

                q0.h_2.r(contentResolver, null, SearchComposableLambdas.listFooter, 3)
            }
            else -> {
                it as y0.W_2
                ShopScreensKt.performSearch(textState, flagState, stateB, stateC, scope)
            }
        }
        return Unit
    }
}
