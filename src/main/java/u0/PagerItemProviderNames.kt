@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
// u0 (androidx.compose.foundation.pager), the names app.ui4.ItemLambda kind 19 reads (the body of
// rememberPagerItemProviderLambda): d the pager state's scroll position and f its nearest range (1.7.6 keeps the
// position private, so the state stands for it and f reads the state's nearestRange), t_2 foundation's
// PagerLazyLayoutItemProvider.
package u0

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

val PagerState.d: PagerState get() = this

val PagerState.f: State<IntRange>
    get() = object : State<IntRange> {
        override val value: IntRange get() = this@f.nearestRange
    }

@Suppress("UNCHECKED_CAST")
fun t_2(state: PagerState, content: Any, keyIndexMap: LazyLayoutKeyIndexMap): PagerLazyLayoutItemProvider =
    PagerLazyLayoutItemProvider(state, content as LazyLayoutIntervalContent<PagerIntervalContent>, keyIndexMap)
