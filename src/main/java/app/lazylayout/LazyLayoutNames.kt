// app.lazylayout stands for foundation's lazy layout pieces: ItemProvider LazyLayoutItemProvider, LazyItemScope
// foundation.lazy.LazyItemScope, LazyMeasurePolicy the measure lambda LazyLayout takes, LazyMeasureScope
// LazyLayoutMeasureScopeImpl; ItemContentFactory LazyLayoutItemContentFactory (with its saveable state holder in
// hand), CachedItemContent its cached item (where its key was last found), LazyItems.skippableItem SkippableItem.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(ExperimentalFoundationApi::class)

package app.lazylayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.navigation2.drawWith

typealias ItemProvider = LazyLayoutItemProvider

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope

typealias LazyMeasurePolicy = LazyLayoutMeasureScope.(Constraints) -> MeasureResult

/** The items' content: [itemProvider] gives the items now, [stateHolder] keeps each item's saved state by its key. */
class ItemContentFactory(
    @JvmField val stateHolder: SaveableStateHolder,
    @JvmField val itemProvider: () -> LazyLayoutItemProvider,
) {
    @JvmField
    val factory = LazyLayoutItemContentFactory(stateHolder, itemProvider)
}

/** One item's content, told by its [key]; [lastIndex] is where the key was last found, [content] what it drew. */
class CachedItemContent(@JvmField val key: Any, @JvmField var lastIndex: Int) {
    @JvmField
    var content: Any? = null
}

/** The scope a lazy layout measures its items in, subcomposing them through [factory]. */
fun LazyMeasureScope(factory: ItemContentFactory, scope: SubcomposeMeasureScope): LazyLayoutMeasureScopeImpl =
    LazyLayoutMeasureScopeImpl(factory.factory, scope)

object LazyItems {
    /** Item [index] (told by [key]) of [provider], its saved state kept under its key in [stateHolder]. */
    @JvmStatic
    fun skippableItem(provider: LazyLayoutItemProvider, stateHolder: SaveableStateHolder, index: Int, key: Any,
                      composer: Composer, changed: Int) =
        drawWith(composer) { stateHolder.SaveableStateProvider(key) { provider.Item(index, key) } }
}
