@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package D3

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

/**
 * D3.h_2 of a range and a lazy layout's content (app.ui4.ItemLambda kinds 16, 18, 19): foundation's
 * NearestRangeKeyIndexMap, the keys of the items in that range.
 */
fun h_2(range: IntRange, content: Any): LazyLayoutKeyIndexMap =
    NearestRangeKeyIndexMap(range, content as LazyLayoutIntervalContent<*>)
