/*
 * Packs several unrelated single-argument callbacks into one class and picks the behaviour with
 * the integer mode fixed at construction. Each mode casts the untyped slots target, source and
 * extra, plus offset, to what it needs. Whoever builds an instance must fill those slots in the
 * order the chosen branch expects, and a wrong type shows up only as a ClassCastException when it
 * is invoked. The branches record state reads, set boolean states, launch a permissions sync, fill
 * lazy lists or place layout children, and every branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.state

import o0.align
import app.api.ProductCategory
import app.arrangement.CellData
import app.arrangement.MeasurePolicyHolder
import app.chat.ui.ComposeBlocks
import app.collection.IntMapHolder
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.gestures.Orientation
import app.layout.DrawScope
import app.layout.LayoutDirectionHolder
import app.layout.Placeable
import app.lazy.LazyListScope
import app.order.ui.ListItemContent
import app.order.ui.ListItemKeyProvider
import app.text.ComposableLambda
import app.text.IntRef
import app.textfield.LayoutHolder
import app.textfield.Paragraph
import app.textfield.cursorRect
import app.ui.state.StateContainer
import app.ui.state.StateObject
import app.ui3.LazyItemKeyFunction
import app.ui4.ComposeSingletons
import app.ui4.FriendPermissionsSync
import app.ui4.HotelDetailSections
import app.ui4.LazyItemContent
import app.ui4.RoomTypeListItem
import app.unit.LayoutDirection
import com.belleno.app.data.model.FriendPermissions
import com.belleno.app.data.model.Hotel
import kotlin.math.min
import app.arrangement.alignment
import app.arrangement.defaultAlignment
import app.collection.find
import app.collection.set
import app.layout.place
import app.layout.placeRelative
import app.lazy.item
import app.lazy.items
import app.textfield.layoutResult
import app.textfield.layoutResultProvider
import app.textfield.offsetState
import app.textfield.scrollState

/**
 * The primary constructor is private, so instances are created only through the secondary
 * constructors below.
 */
class HotelActionLambda private constructor(
    val mode: Int,
    val offset: Int,
    val target: Any?,
    val source: Any?,
    val extra: Any?
) : (Any?) -> Any? {
    /**
     * Builds mode 3, where offset 0, 1 or 2 chooses whether target, source or extra receives the
     * boolean passed to invoke.
     */
    constructor(offset: Int, target: MutableState<Any?>, source: MutableState<Any?>, extra: MutableState<Any?>) : this(3, offset, target, source, extra)
    /**
     * Builds mode 1 and stores the scope in target and the loading and saving states in source and
     * extra, which is where the launch branch reads them.
     */
    constructor(offset: Int, loadingState: MutableState<Any?>, savingState: MutableState<Any?>, scope: CoroutineScope) : this(1, offset, scope, loadingState, savingState)
    /**
     * Both generic constructors take an explicit mode and differ only in whether offset comes
     * before or after extra, so a positional call must match the intended overload.
     */
    constructor(target: Any?, source: Any?, offset: Int, extra: Any?, mode: Int) : this(mode, offset, target, source, extra)
    constructor(target: Any?, source: Any?, extra: Any?, offset: Int, mode: Int) : this(mode, offset, target, source, extra)

    /**
     * The expected type of p1 depends on mode: a read state object, a permissions value, a
     * boolean, a lazy list scope or a draw scope.
     */
    override fun invoke(p1: Any?): Any? {
            when (mode) {
                0 -> {
                    // The check compares by identity, because reading the calculation's own object
                    // would form a cycle, so it fails at once.
                    if (p1 === target) {
                            throw IllegalStateException("A derived state calculation cannot read itself")
                        }
                        // Keep the lowest nesting level at which each state object was read
                        if (p1 is StateObject) {
                            // Distance is the current nesting depth minus the starting depth. For
                            // example, depth 3 with offset 1 gives 2, and if 5 was already stored
                            // for this object, the map is set to 2.
                            val distance = (source as IntRef).element - offset
                            val distances = extra as IntMapHolder
                            val index = distances.find(p1)
                            // An object that is not yet in the map counts as Integer.MAX_VALUE, so
                            // its first read always stores its distance.
                            val currentDistance = if (index >= 0) distances.values[index] else Integer.MAX_VALUE
                            distances.set(min(distance, currentDistance), p1)
                        }
                        return Unit
                }
                1 -> {
                    val permissions = p1 as FriendPermissions
                    val isLoadingState = source as MutableState<Any?>
                    val isSavingState = extra as MutableState<Any?>
                    // The sync runs asynchronously in the given scope, so invoke returns before it
                    // finishes. Offset and both states are handed to it.
                    CoroutineLauncher.launch(target as CoroutineScope, null, null, FriendPermissionsSync(offset, permissions, isLoadingState, isSavingState, null), 3)
                    return Unit
                }
                2 -> {
                    val LazyColumn = p1 as LazyListScope
                    val hotel = target as Hotel
                    // Sections are appended in a fixed order, and that is the order in which they
                    // appear in the list.
                    LazyColumn.item(null, ComposableLambda(-625290411, HotelDetailSections(hotel, 1), true), 3)
                    LazyColumn.item(null, ComposableLambda(-1630983540, HotelDetailSections(hotel, 3), true), 3)
                    val facilities = hotel.facilities
                    // The facilities item is added only when the list exists and has at least one
                    // entry.
                    if (facilities != null) {
                            if (facilities.isNotEmpty()) {
                                LazyColumn.item(null, ComposableLambda(-1685625680, HotelDetailSections(hotel, 4), true), 3)
                            }
                        }
                        LazyColumn.item(null, ComposableLambda(184503949, HotelDetailSections(hotel, 6), true), 3)
                        LazyColumn.item(null, ComposeSingletons.roomTypesHeader, 3)
                        // A missing room type list gives zero room rows rather than an error, and
                        // source is passed to each row as a two-argument callback.
                        val items = hotel.roomTypes ?: emptyList()
                        LazyColumn.items(items.size, null, LazyItemKeyFunction(items, 23), ComposableLambda(802480018, RoomTypeListItem(offset, source as Function2<Any?, Any?, Unit?>, items), true))
                        val recommendedProductsState = extra as MutableState<Any?>
                        // Recommended products are read from state on each call and at most five
                        // are shown, so eight products give five rows and three give three.
                        if ((recommendedProductsState.value as List<Any?>).isNotEmpty()) {
                            LazyColumn.item(null, ComposableLambda(1589039399, HotelDetailSections(hotel, 7), true), 3)
                            val products = (recommendedProductsState.value as List<Any?>).take(5)
                            LazyColumn.items(products.size, null, LazyItemKeyFunction(products, 24), ComposableLambda(802480018, LazyItemContent(products, 2), true))
                        }
                        val description = hotel.description
                        // A null description and a blank one, such as whitespace only, both skip
                        // the description item.
                        if (description != null) {
                            if (description.isNotBlank()) {
                                LazyColumn.item(null, ComposableLambda(-890440408, HotelDetailSections(hotel, 9), true), 3)
                            }
                        }
                        return Unit
                }
                3 -> {
                    val value = p1 as Boolean
                    // Any offset outside 0 to 2 leaves every state unchanged but still returns
                    // Unit.
                    when (offset) {
                        0 -> {
                            (target as MutableState<Boolean>).value = value
                        }
                        1 -> {
                            (source as MutableState<Boolean>).value = value
                        }
                        2 -> {
                            (extra as MutableState<Boolean>).value = value
                        }
                    }
                    return Unit
                }
                4 -> {
                    val scope = p1 as DrawScope
                    val placeables = target as Array<out Placeable?>
                    var index = 0
                    // Each placeable takes its main-axis position from the IntArray in extra at
                    // the same index, so that array must be at least as long as placeables.
                    for (placeable in placeables) {
                        val cellData = placeable!!.parentData as? CellData
                        val measurePolicy = source as MeasurePolicyHolder
                        val alignment = cellData?.alignment
                        // A child's own alignment from its parent data takes priority, and
                        // otherwise the policy's default is used, with offset serving as the
                        // available cross-axis size.
                        val crossAxisPosition = if (alignment != null) {
                            alignment.align(offset, placeable.measuredWidth, LayoutDirection.Ltr)
                        } else {
                            measurePolicy.defaultAlignment.align(placeable.measuredWidth, offset)
                        }
                        scope.place(placeable, (extra as IntArray)[index++], crossAxisPosition)
                    }
                    return Unit
                }
                5 -> {
                    val LazyColumn = p1 as LazyListScope
                    val categoriesList = target as MutableState<*>
                    // Each category emits a header item followed by one item per product, so
                    // categories appear in list order with their products beneath them.
                    for (category in categoriesList.value as List<ProductCategory>) {
                        LazyColumn.item(null, ComposableLambda(550905979, ComposeBlocks(13, category), true), 3)
                        val products = category.products
                        LazyColumn.items(products.size, null, ListItemKeyProvider(products, 3), ComposableLambda(-632812321, ListItemContent(products, source as StateContainer, extra as CoroutineScope, offset), true))
                    }
                    return Unit
                }
                else -> {
                    // Any mode not matched above, including values over 5 and negative values,
                    // ends up here.
                    val scope = p1 as DrawScope
                    val paragraphHolder = target as LayoutHolder
                    val cursorOffset = paragraphHolder.cursorOffset
                    val paragraph = paragraphHolder.layoutResultProvider.invoke() as Paragraph?
                    val layoutResult = if (paragraph != null) paragraph.layoutResult else null
                    val rtl = (source as LayoutDirectionHolder).layoutDirection == LayoutDirection.Rtl
                    val placeable = extra as Placeable
                    // The cursor rectangle is measured against the current layout, which is null
                    // when the provider has no paragraph yet.
                    val rect = cursorRect(scope, cursorOffset, paragraphHolder.transformedText, layoutResult, rtl, placeable.width)
                    val stableScrollState = paragraphHolder.scrollState
                    // The scroll state is updated to follow the cursor before placing, so the
                    // placement below uses the new offset.
                    stableScrollState.update(Orientation.Horizontal, rect, offset, placeable.width)
                    // Placing by the negated, rounded scroll offset shifts content left as it
                    // scrolls; for example, an offset of 12.6 places the child at x = -13.
                    scope.placeRelative(placeable, Math.round(-stableScrollState.offsetState.floatValue), 0)
                    return Unit
                }
        }
    }
}
