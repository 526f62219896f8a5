/*
 * Acts as a two-argument function whose kind chooses between composing content, measuring a
 * layout, computing grid columns, building a text context menu, clearing removed slot values, and
 * applying a scroll drag, using the two captured values arg0 and arg1. Composition kinds 0, 4, 6
 * and 8 take a ComposerImpl and a changed mask and call skipToGroupEnd when shouldExecute returns
 * false. Measure kind 3 creates a kind-4 instance as the content it subcomposes, so the two kinds
 * run as a pair. Grid kinds 5 and 9 turn Density and Constraints into column sizes and positions.
 * Kind 1 fills a MenuBuilder from a cached text classification, and kind 2 routes removed slot
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.chat.ui

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import app.collection.ObjectVector
import app.composable.ComposableLambda
import app.contextmenu.ClassificationMenuItem
import app.contextmenu.ContextMenuData
import app.contextmenu.ContextMenuState
import app.foundation.BoxConstraintsScope
import app.foundation.HorizontalArrangement
import app.foundation.PaddingUtils
import app.foundation.PaddingValues
import app.internal.Preconditions
import app.layout.MeasurePolicy
import app.layout.SubcomposeScope
import app.lazygrid.GridCells
import app.lazylayout.CachedItemContent
import app.lazylayout.ItemContentFactory
import app.lazylayout.ItemProvider
import app.lazylayout.LazyItemScope
import app.lazylayout.LazyItems
import app.lazylayout.LazyMeasurePolicy
import app.lazylayout.LazyMeasureScope
import app.menu.MenuBuilder
import app.menudata.ContextMenuDataProvider
import app.screens.ScreenLambda
import app.scroll.ScrollDraggable
import app.slots.GridSlots
import app.staggered.StaggeredGridCells
import app.staggered.StaggeredGridSlots
import app.state.ComposeRuntime
import app.state.ComposerEmpty
import app.state.ComposerImpl
import app.state.NodeLifecycleCallback
import app.state.RecomposeScopeImpl
import app.state.RememberObserverHolder
import app.state.ReusableRememberObserver
import app.state.SlotWriter
import app.state.State
import app.text.ClassificationResult
import app.text.ContextMenuLocals
import app.text.TextFieldSelectionState
import app.textclassify.SmartMenuItems
import app.textmodel.TextRange
import app.textmodel.TextRanges
import app.ui.ObserverDispatcher
import app.unit.Constraints
import app.unit.Density
import app.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import app.state.*

class LambdaDispatch(arg0: Any?, kind: Int, arg1: Any?) : (Any?, Any?) -> Any? {
    // Picks the branch in invoke. Values 0 to 9 have their own branches, and any other value is
    // treated as a scroll-drag update.
    @JvmField val kind: Int = kind
    @JvmField val arg0: Any? = arg0
    @JvmField val arg1: Any? = arg1

    // Stores padding as arg0 and arrangement as arg1, with kind fixed at 9 for the two-column
    // staggered grid.
    constructor(padding: PaddingValues, cells: StaggeredGridCells, arrangement: HorizontalArrangement) :
        this(padding, 9, arrangement)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The sentinel that rememberedValue returns when nothing has been remembered yet. It is
        // compared by identity to detect first composition.
        val empty = ComposerEmpty.EMPTY
        when (kind) {
            0 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Composition is optional only when the two low bits equal 2. For example, changed
                // 6 gives 6 and 3 = 2, so it may skip, while changed 5 gives 1 and must compose.
                val shouldCompose = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, shouldCompose)) {
                    val dataProvider = arg0 as ContextMenuDataProvider
                    // The derived state is rebuilt when the provider instance changes or nothing
                    // is remembered yet. Otherwise the same state object is reused across
                    // recompositions.
                    val providerChanged = composer.changed(dataProvider)
                    var menuData = composer.rememberedValue()
                    if (providerChanged || menuData === empty) {
                        menuData = ComposeRuntime.derivedStateOf(
                            DataReference(
                                0, dataProvider, ContextMenuDataProvider::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                0
                            )
                        )
                        composer.updateRememberedValue(menuData)
                    }
                    // Reading value during composition returns the provider's current
                    // ContextMenuData, which is then rendered with the ContextMenuState held in
                    // arg1.
                    val value = (menuData as State<*>).value as ContextMenuData
                    TextContextMenu.renderMenu(arg1 as ContextMenuState, value, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Kind 1 is called with the menu builder and a Context. It adds the classification
                // items and the default items in a fixed order.
                val menuBuilder = p1 as MenuBuilder
                val context = p2 as Context
                val selectionState = arg0 as TextFieldSelectionState
                val editable = selectionState.isEditable()
                val annotatedText = selectionState.annotatedText()
                var classification: TextClassification? = null
                val text: String? = annotatedText?.text
                val selection = selectionState.selection
                // Selection mapped into the transformed text
                val range: TextRange? = if (selection != null) {
                    val offsetMapper = selectionState.offsetMapper
                    // The packed selection holds the start in the high 32 bits and the end in the
                    // low 32 bits. For example, (3 shl 32) or 7 maps offsets 3 and 7 separately
                    // and then repacks them.
                    val packed = selection.packedValue
                    TextRange(
                        TextRanges.pack(
                            offsetMapper.mapOffset((packed shr 32).toInt()),
                            offsetMapper.mapOffset((packed and 0xffffffffL).toInt())
                        )
                    )
                } else {
                    null
                }
                val classifier = selectionState.textClassifier
                val defaultItems = DefaultMenuItems(selectionState, arg1 as CoroutineScope, context)
                val menuLocal = ContextMenuLocals.local
                // The classification path needs API 28 or higher, non-null text and range, and a
                // classifier. If any is missing, only default items are added, plus smart items
                // when text and range exist.
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && classifier != null) {
                    val lock = classifier.lock
                    // tryLock does not block. If the lock is held elsewhere, classification stays
                    // null and the menu falls back to default items only.
                    if (lock.tryLock(null)) {
                        val result = classifier.lastResult.value as ClassificationResult?
                        classification = if (result != null) {
                            val resultRange = result.range
                            // Reuse the cached result only for the same text and range
                            if (TextRange.equalsPacked(range.packedValue, resultRange) && text == result.text) {
                                result.classification
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // Reached only after tryLock succeeded, so the unlock always pairs with a
                        // lock acquired here.
                        lock.unlock(null)
                    }
                    if (classification == null) {
                        defaultItems.invoke(menuBuilder)
                    } else {
                        val noActions = classification.actions.isEmpty()
                        val menuKey = classifier.menuKey
                        // With actions present, the item at index 0 stands for the first action.
                        // With no actions, the -1 item is added only when the result has an icon
                        // or label and also an intent or click listener.
                        if (!noActions) {
                            menuBuilder.items.add(ClassificationMenuItem(menuKey, classification, 0))
                        } else if ((classification.icon != null ||
                                !TextUtils.isEmpty(classification.label)) && (classification.intent
                                != null || classification.onClickListener != null)) {
                            menuBuilder.items.add(ClassificationMenuItem(menuKey, classification, -1))
                        }
                        // Default items are added after the primary classification item, so that
                        // item always appears first.
                        defaultItems.invoke(menuBuilder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        var index = 0
                        while (index < size) {
                            // requireAction is called on every action, including index 0, even
                            // though index 0 adds no item in this loop.
                            RemoteActions.requireAction(actions[index])
                            // The first action was already added before the default items
                            if (index > 0) {
                                menuBuilder.items.add(ClassificationMenuItem(menuKey, classification, index))
                            }
                            index++
                        }
                    }
                    // Smart items are appended last, after both the classification items and the
                    // default items.
                    SmartMenuItems.addItems(menuBuilder, context, editable, text, range.packedValue)
                } else {
                    defaultItems.invoke(menuBuilder)
                    if (text != null && range != null) {
                        SmartMenuItems.addItems(menuBuilder, context, editable, text, range.packedValue)
                    }
                }
                return Unit
            }
            2 -> {
                // Kind 2 is called with a slot index and the value stored there.
                // NodeLifecycleCallback values are queued on releasing, and
                // ReusableRememberObserver values are left untouched.
                val slotIndex = p1 as Int
                val dispatcher = arg0 as ObserverDispatcher
                if (p2 is NodeLifecycleCallback) {
                    (dispatcher.releasing as ObjectVector).add(p2)
                } else if (p2 !is ReusableRememberObserver) {
                    val writer = arg1 as SlotWriter
                    if (p2 is RememberObserverHolder) {
                        // The slot is removed before forgetting or release is triggered. Values
                        // that are neither holders nor scopes are ignored.
                        ComposeRuntime.removeSlot(writer, slotIndex, p2)
                        dispatcher.forgetting(p2)
                    } else if (p2 is RecomposeScopeImpl) {
                        ComposeRuntime.removeSlot(writer, slotIndex, p2)
                        p2.release()
                    }
                }
                return Unit
            }
            3 -> {
                val scope = p1 as SubcomposeScope
                val constraints = p2 as Constraints
                val boxScope = BoxConstraintsScope(scope, constraints.packedValue)
                // Wraps the content in a kind-4 dispatcher that captures the box scope, so the
                // content sees these exact constraints when it is subcomposed.
                val content = LambdaDispatch(arg1 as ComposableLambda, 4, boxScope)
                val measurables = scope.subcompose(Unit, ComposableLambda(-431986394, content, true))
                // The subcomposed measurables and the raw packed constraints go to the captured
                // MeasurePolicy, and its result is returned unchanged.
                return (arg0 as MeasurePolicy).measure(scope, measurables, constraints.packedValue)
            }
            4 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, shouldCompose)) {
                    (arg0 as ComposableLambda).invoke(arg1 as BoxConstraintsScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val density = p1 as Density
                val constraints = p2 as Constraints
                // An unbounded maximum width is rejected because the full width is divided among
                // the cells.
                if (Constraints.maxWidth(constraints.packedValue) == Int.MAX_VALUE) {
                    Preconditions.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = Constraints.maxWidth(constraints.packedValue)
                val arrangement = arg1 as HorizontalArrangement
                // The arrangement's spacing is converted to whole pixels before cell sizes are
                // calculated, so the cells and the gaps share the same width budget.
                val spacing = density.roundToPx(arrangement.spacing())
                val sizes = (arg0 as GridCells).calculateCellSizes(density, width, spacing).toIntArray()
                val positions = IntArray(sizes.size)
                // arrange fills positions in place, with one offset per cell size, laid out left
                // to right.
                arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions)
                return GridSlots(6, sizes, positions, false)
            }
            6 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, shouldCompose)) {
                    val factory = arg0 as ItemContentFactory
                    val provider = factory.itemProvider.invoke() as ItemProvider
                    val content = arg1 as CachedItemContent
                    // The cached lastIndex is trusted only if it is still in range and the key
                    // stored at that index still matches.
                    var index = content.lastIndex
                    val itemCount = provider.itemCount()
                    val key = content.key
                    // Items may have moved: look the key up again
                    if (index >= itemCount || provider.getKey(index) != key) {
                        index = provider.getIndex(key)
                        if (index != -1) {
                            content.lastIndex = index
                        }
                    }
                    if (index != -1) {
                        // The item case and the missing-item case use different replace groups so
                        // their slot contents never mix. The single endGroup closes whichever
                        // group was started.
                        composer.startReplaceGroup(-1664741271)
                        LazyItems.skippableItem(provider, factory.stateHolder, index, content.key, composer, 0)
                    } else {
                        composer.startReplaceGroup(-1668376610)
                    }
                    composer.endGroup(false)
                    val contentChanged = composer.changedInstance(content)
                    var effect = composer.rememberedValue()
                    // The effect lambda is remembered per content instance, and disposableEffect
                    // is keyed on the item key, so it restarts when the key changes.
                    if (contentChanged || effect === empty) {
                        effect = ScreenLambda(15, content)
                        composer.updateRememberedValue(effect)
                    }
                    ComposeRuntime.disposableEffect(key, effect as (Any?) -> Any?, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val scope = p1 as SubcomposeScope
                val constraints = p2 as Constraints
                val measureScope = LazyMeasureScope(arg0 as ItemContentFactory, scope)
                val packed = constraints.packedValue
                // Kind 7 wraps the subcompose scope in a LazyMeasureScope bound to the factory and
                // passes only the packed constraints to the lazy policy.
                return (arg1 as LazyMeasurePolicy).measure(measureScope, packed)
            }
            8 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, shouldCompose)) {
                    (arg0 as ComposableLambda).invoke(arg1 as LazyItemScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val density = p1 as Density
                val constraints = p2 as Constraints
                if (Constraints.maxWidth(constraints.packedValue) == Int.MAX_VALUE) {
                    Preconditions.throwIllegalArgument("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                val layoutDirection = LayoutDirection.Ltr
                val padding = arg0 as PaddingValues
                val start = PaddingUtils.startPadding(padding, layoutDirection)
                val horizontalPadding = PaddingUtils.endPadding(padding, layoutDirection) + start
                // Horizontal padding is subtracted first, then one spacing between the two
                // columns. For example, a width of 101 after padding with spacing 0 leaves 101
                // available, so each cell is 50 with a remainder of 1.
                val width = Constraints.maxWidth(constraints.packedValue) - density.roundToPx(horizontalPadding)
                val arrangement = arg1 as HorizontalArrangement
                val available = width - density.roundToPx(arrangement.spacing())
                val cellWidth = available / 2
                val remainder = available % 2
                // Two columns; the remainder pixel goes to the first one
                val sizes = IntArray(2)
                for (column in 0 until 2) {
                    // The remainder pixel goes to column 0 only, so 101 gives sizes of 51 and 50.
                    // A negative cellWidth clamps both columns to 0.
                    sizes[column] = if (cellWidth < 0) 0 else (if (column < remainder) 1 else 0) + cellWidth
                }
                val positions = IntArray(2)
                // arrange receives the padded width, not the space left after spacing, and writes
                // the two column offsets into positions.
                arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions)
                return StaggeredGridSlots(positions, sizes)
            }
            else -> {
                // The fallback branch treats p1 as the latest drag position and scrolls by the
                // difference from the last position recorded in the FloatRef.
                val value = p1 as Float
                val previous = arg0 as Ref.FloatRef
                val delta = value - previous.element
                val consumed = (arg1 as ScrollDraggable).scrollScope.scrollBy(delta)
                // Only the consumed amount is added, so any unconsumed part carries into the next
                // delta. For example, from 10 to 25, consuming 12 leaves 22, and a next value of
                // 30 gives a delta of 8.
                previous.element += consumed
                return Unit
            }
        }
    }
}
