/*
 * Builds a group list screen by calling the composer directly. GroupCard draws one group as a
 * full-width clickable card. GroupListContent remembers four states (groups, query, loading,
 * refreshing) and emits a root column. That column holds a header (icon button, title, total
 * count, gradient action button, search bar) above a pull-to-refresh list. The groups and loading
 * states go to LoadGroupsEffect, which is launched as an effect; with refreshing and the
 * remembered coroutine scope, they also go to RefreshGroupsAction, the refresh callback.
 * loadGroups fills groups from ApiClient and then runs GroupCacheTask on the IO dispatcher.
 * toBoundsRect turns layout coordinates into a window-space Rect, and PullRefreshBox forwards its
 * arguments unchanged.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("GroupListScreen")
package app.ui

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.util.c_2
import app.coroutines.CoroutineCalls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import app.coroutines.scheduling.IoDispatcher
import app.geometry.Rect
import app.graphics.ColorValue
import app.graphics.Graphics
import app.lambdas.RecomposeLambda
import app.network.ApiClient
import app.screens.GroupCacheTask
import app.screens.GroupClickAction
import app.screens.GroupListItems
import app.screens.GroupListRecompose
import app.screens.LoadGroupsEffect
import app.screens.RefreshGroupsAction
import app.ui4.StateUpdater
import app.state.ComposeRuntime
import app.state.Composer
import app.state.ComposerDefaults
import app.state.ComposerImpl
import app.state.MutableState
import app.strings.StringConcat
import app.text.TextChecks
import app.ui.checks.ArgumentChecks
import app.ui3.ComposeUtils
import app.ui3.RefreshComponents
import app.ui.compose.CardContentLambda
import app.ui.compose.Cards
import app.ui.compose.IconKt
import app.ui.compose.TextKt
import app.ui.core.Alignments
import app.ui.core.ComposedModifiers
import app.ui.core.ModifierCompanion
import app.ui.draw.ClipModifiers
import app.ui.font.FontWeight
import app.ui.foundation.FoundationModifiers
import app.ui.lambda.ComposableLambdas
import app.ui.layout.Arrangements
import app.ui.layout.BoxPolicies
import app.ui.layout.ColumnPolicies
import app.ui.layout.LayoutWeightElement
import app.ui.layout.Layouts
import app.ui.layout.RowPolicies
import app.ui.layout.SizeModifiers
import app.ui.measure.CoordinateBounds
import app.ui.measure.LayoutCoordinates
import app.ui.node.NodeSetters
import app.ui.search.SearchField
import app.ui.shape.Shapes
import app.ui.theme.AppColors
import app.util.FloatRanges
import app.util.TextUnits
import com.belleno.app.data.model.Group
import app.state.*

/**
 * 群组卡片：点击整张卡片时回调对应的群组。
 */
@Suppress("UNCHECKED_CAST")
fun GroupCard(
    group: Group,
    onClick: (Group) -> Unit,
    composer: Composer,
    changed: Int
) {
    // changed packs caller-supplied state per parameter: bits 1-3 describe group and bits 4-6
    // describe onClick. When a slot is zero, the code asks the composer instead.
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-2131712313)
    // With group's slot empty, composer.changed(group) compares it against the stored slot value
    // and records 4 for different or 2 for same. A non-zero slot from the caller is kept as given.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(group)) 4 else 2) or changed
    } else {
        changed
    }
    // The same applies to onClick in the next slot, using 32 for different and 16 for same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(onClick)) 32 else 16)
    }
    // The mask 0x13 keeps bits 0, 1 and 4, and 18 means both parameters reported same (2 + 16)
    // with bit 0 clear. Example: an unchanged group and an unchanged onClick give dirty 18, so a
    // skipping composer bypasses the whole card body.
    if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val cardModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)
        // The replace group gives the remembered click action a fixed slot position across
        // recompositions.
        composerImpl.startReplaceGroup(623743954)
        // (dirty and 0x70) == 32 means onClick was reported different. That result, or a fresh
        // changed(group) check, makes the stored GroupClickAction stale, so it is rebuilt with the
        // current callback and group. These changed and rememberedValue calls consume slots in
        // order and must not be reordered.
        val invalid = ((dirty and 0x70) == 32) or composerImpl.changed(group)
        var clickValue = composerImpl.rememberedValue()
        // EMPTY marks a slot that was never written, so the first composition always builds the
        // action.
        if (invalid || clickValue === ComposerDefaults.EMPTY) {
            clickValue = GroupClickAction(onClick, group, 0)
            composerImpl.updateRememberedValue(clickValue)
        }
        val onCardClick = clickValue as () -> Unit
        composerImpl.end(false)
        // The content lambda captures onClick and group, so the card body gets the same values as
        // the click action.
        Cards.card(
            FoundationModifiers.clickable(cardModifier, false, null, onCardClick, 15),
            Shapes.roundedCorner(16),
            Cards.cardColors(AppColors.surface(composerImpl), composerImpl, 0),
            Cards.cardElevation(0, 62),
            null,
            ComposableLambdas.create(-548725483, CardContentLambda(onClick, 6, group), composerImpl),
            composerImpl,
            196608,
            16
        )
    }
    // The ?. call skips registration when endRestartGroup returns no scope. Otherwise the scope
    // receives a RecomposeLambda holding group, onClick and the original changed bits.
    composerImpl.endRestartGroup()?.updateScope(RecomposeLambda(group, onClick, changed, 15))
}

/**
 * 可复用的群列表内容（Header + 搜索 + 下拉刷新列表）
 */
@Suppress("UNCHECKED_CAST")
fun GroupListContent(
    onIconClick: () -> Unit,
    onGroupClick: (Group) -> Unit,
    onActionClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // Slots work as in GroupCard but cover three callbacks: bits 1-3 for onIconClick (4/2), bits
    // 4-6 for onGroupClick (32/16) and bits 7-9 for onActionClick (256/128).
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(374255080)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(onIconClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(onGroupClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(onActionClick)) 256 else 128)
    }
    // 0x93 checks bits 0, 1, 4 and 7, and 146 = 2 + 16 + 128. The body is skipped only when all
    // three callbacks reported same and the composer allows skipping.
    if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val empty = ComposerDefaults.EMPTY
        // The Context is read once here so the same value can key both the load effect and the
        // refresh action below.
        val context = composerImpl.consume(LocalContext) as Context
        // The coroutine scope has no key, so it is built on first composition and kept;
        // RefreshGroupsAction receives it later.
        var scopeValue = composerImpl.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = ComposeRuntime.createCoroutineScope(composerImpl)
            composerImpl.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        // Remembered values are positional. The order of rememberedValue and nextRemembered calls
        // must be identical on every composition, or a slot is read back under the wrong cast.
        composerImpl.startReplaceGroup(-1213079921)
        var groupsValue = composerImpl.rememberedValue()
        if (groupsValue === empty) {
            // The list starts empty. The header count and the filtered list both read this state.
            groupsValue = ComposeRuntime.mutableStateOf(emptyList<Group>())
            composerImpl.updateRememberedValue(groupsValue)
        }
        val groups = groupsValue as MutableState<List<Group>>
        // nextRemembered takes the next group key and returns a slot value, which is tested
        // against EMPTY just like rememberedValue.
        var queryValue = ComposeUtils.nextRemembered(composerImpl, false, -1213077479)
        if (queryValue === empty) {
            queryValue = ComposeRuntime.mutableStateOf("")
            composerImpl.updateRememberedValue(queryValue)
        }
        val query = queryValue as MutableState<String>
        var loadingValue = ComposeUtils.nextRemembered(composerImpl, false, -1213075845)
        if (loadingValue === empty) {
            // Loading starts true, so the loading state is already set before the effect runs.
            loadingValue = ComposeRuntime.mutableStateOf(true)
            composerImpl.updateRememberedValue(loadingValue)
        }
        val loading = loadingValue as MutableState<Boolean>
        var refreshingValue = ComposeUtils.nextRemembered(composerImpl, false, -1213073988)
        if (refreshingValue === empty) {
            // Refreshing starts false and is read below as the refresh box's refreshing flag.
            refreshingValue = ComposeRuntime.mutableStateOf(false)
            composerImpl.updateRememberedValue(refreshingValue)
        }
        val refreshing = refreshingValue as MutableState<Boolean>
        composerImpl.end(false)

        // 首次进入时加载群列表
        composerImpl.startReplaceGroup(-1213056647)
        // Only a new Context rebuilds LoadGroupsEffect. groups and loading are remembered state
        // objects whose identity does not change, so they are not keys.
        val contextChanged = composerImpl.changed(context)
        var effectValue = composerImpl.rememberedValue()
        if (contextChanged || effectValue === empty) {
            effectValue = LoadGroupsEffect(context, groups, loading, null)
            composerImpl.updateRememberedValue(effectValue)
        }
        val loadEffect = effectValue as suspend CoroutineScope.() -> Unit
        composerImpl.end(false)
        // The only key handed to the effect is Unit, a value that is equal on every composition.
        ComposeRuntime.launchedEffect(composerImpl, loadEffect as Function2<Any?, Any?, Any?>, Unit)

        // 搜索词为空白时显示全部群组，否则按名称忽略大小写过滤
        val visibleGroups: List<Group> = if (TextChecks.isBlank(query.value)) {
            // Nothing here is remembered, so the filter reruns on every composition. Example: a
            // blank query such as "  " returns groups.value itself. With query "ab" and groups
            // named "Abc" and "xyz", the result is a new list holding only "Abc".
            groups.value
        } else {
            val matches = ArrayList<Group>()
            for (group in groups.value) {
                if (TextChecks.contains(group.name, query.value, true)) {
                    matches.add(group)
                }
            }
            matches
        }

        val modifierCompanion = ModifierCompanion.INSTANCE
        val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
        val backgroundColor = AppColors.background(composerImpl)
        val rectangle = Graphics.RECTANGLE_SHAPE
        // The root column fills the screen on the theme background. Every node emitted below is
        // its child until the end(true) after the refresh box.
        val rootModifier = FoundationModifiers.background(fillMaxSize, backgroundColor, rectangle)
        val top = Arrangements.TOP
        val start = Alignments.START
        val rootPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0)
        // The key hash, the local map and the materialized modifier are read before the node
        // starts, then applied to it through the NodeSetters in the order shown.
        val rootKeyHash = composerImpl.compoundKeyHash.hashCode()
        val rootLocals = composerImpl.currentCompositionLocalMap
        val rootMaterialized = ComposedModifiers.materialize(composerImpl, rootModifier)
        val constructor = NodeSetters.CONSTRUCTOR
        // Creating the node while inserting and reusing it otherwise is the emit pattern repeated
        // for every layout node here. Each such node must be closed by a matching end(true).
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        ComposeRuntime.updateNode(composerImpl, setMeasurePolicy, rootPolicy)
        val setLocalMap = NodeSetters.SET_LOCAL_MAP
        ComposeRuntime.updateNode(composerImpl, setLocalMap, rootLocals)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        ComposeRuntime.applyKeyHash(composerImpl, rootKeyHash, setKeyHash)
        val applyOnInsert = NodeSetters.APPLY_ON_INSERT
        ComposeRuntime.initNode(composerImpl, applyOnInsert)
        val setModifier = NodeSetters.SET_MODIFIER
        ComposeRuntime.updateNode(composerImpl, setModifier, rootMaterialized)

        // Header
        val headerModifier = ComposeUtils.surfaceBackground(composerImpl, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), rectangle)
        val largeSpacing = 16f
        val smallSpacing = 8f
        // largeSpacing and smallSpacing pad the header and are reused below for the header icon
        // size and the spacer under the title row.
        val paddedHeader = Layouts.padding(headerModifier, largeSpacing, smallSpacing)
        val headerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0)
        val headerKeyHash = composerImpl.compoundKeyHash.hashCode()
        val headerLocals = composerImpl.currentCompositionLocalMap
        val headerMaterialized = ComposedModifiers.materialize(composerImpl, paddedHeader)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ComposeRuntime.updateNode(composerImpl, setMeasurePolicy, headerPolicy)
        ComposeRuntime.updateNode(composerImpl, setLocalMap, headerLocals)
        c_2.t(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyOnInsert)
        ComposeRuntime.updateNode(composerImpl, setModifier, headerMaterialized)

        // 标题行
        val centerVertically = Alignments.CENTER_VERTICALLY
        val titleRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48)
        val titleRowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val titleRowLocals = composerImpl.currentCompositionLocalMap
        val titleRowMaterialized = ComposedModifiers.materialize(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ComposeRuntime.updateNode(composerImpl, setMeasurePolicy, titleRowPolicy)
        ComposeRuntime.updateNode(composerImpl, setLocalMap, titleRowLocals)
        c_2.t(titleRowKeyHash, composerImpl, setKeyHash, composerImpl, applyOnInsert)
        ComposeRuntime.updateNode(composerImpl, setModifier, titleRowMaterialized)

        val iconBoxSize = SizeModifiers.size(modifierCompanion, 28f)
        val circle = Shapes.CIRCLE
        // The circle clip is applied before the background, so the fill is drawn inside the circle
        // rather than the full 28-unit square.
        val iconBoxModifier = FoundationModifiers.clickable(
            FoundationModifiers.background(ClipModifiers.clip(iconBoxSize, circle), Graphics.color(4294178038L), rectangle),
            false,
            null,
            onIconClick,
            15
        )
        val center = Alignments.CENTER
        val iconBoxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
        val iconBoxKeyHash = composerImpl.compoundKeyHash.hashCode()
        val iconBoxLocals = composerImpl.currentCompositionLocalMap
        val iconBoxMaterialized = ComposedModifiers.materialize(composerImpl, iconBoxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ComposeRuntime.updateNode(composerImpl, setMeasurePolicy, iconBoxPolicy)
        ComposeRuntime.updateNode(composerImpl, setLocalMap, iconBoxLocals)
        c_2.t(iconBoxKeyHash, composerImpl, setKeyHash, composerImpl, applyOnInsert)
        ComposeRuntime.updateNode(composerImpl, setModifier, iconBoxMaterialized)
        val headerIcon = HeaderIcon.vector()
        val headerIconTint = Graphics.color(4289222135L)
        // The icon is 16 units (largeSpacing) inside the 28-unit circle.
        IconKt.icon(headerIcon, null, SizeModifiers.size(modifierCompanion, largeSpacing), headerIconTint, composerImpl, 3504, 0)
        // This closes the icon box, so the title text that follows is its sibling in the title
        // row.
        composerImpl.end(true)

        val mediumSpacing = 12f
        // The result fills the same text-size argument that the count text gets from
        // TextUnits.sp(13).
        val titleSize = ComposeUtils.spaceAndTextSize(modifierCompanion, mediumSpacing, composerImpl, 18)
        val titleWeight = FontWeight.BOLD
        TextKt.text(
            "\u7fa4\u804a", null, AppColors.onSurface(composerImpl).value.toLong(), titleSize, null, titleWeight, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composerImpl, 1597446, 0, 262058
        )
        Layouts.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 6f))
        // The count reads groups.value, not visibleGroups, so it stays the total while a search
        // narrows the list. Example: five groups with two matches still show five.
        val countText = StringConcat.wrap(groups.value.size, "(", ")")
        val countSize = TextUnits.sp(13)
        TextKt.text(
            countText, null, Graphics.color(4288455599L), countSize, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122
        )
        if (!(1.0f > 0.0)) {
            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // A spacer weighted 1 with fill set takes the row's leftover width, which pushes the
        // action box to the row's end.
        Layouts.spacer(composerImpl, LayoutWeightElement(FloatRanges.coerceAtMost(1.0f, Float.MAX_VALUE), true))

        // 右侧渐变圆形按钮
        val actionBoxSize = ClipModifiers.clip(SizeModifiers.size(modifierCompanion, 32f), circle)
        val gradientColors = arrayOf(
            ColorValue(Graphics.color(4289222135L)),
            ColorValue(Graphics.color(4293675161L))
        )
        // The two-color gradient fills the already clipped 32-unit circle, and the circle is then
        // made clickable with onActionClick.
        val actionModifier = FoundationModifiers.clickable(
            ComposeUtils.gradientBackground(gradientColors, actionBoxSize, null, 6),
            false,
            null,
            onActionClick,
            15
        )
        val actionBoxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
        val actionBoxKeyHash = composerImpl.compoundKeyHash.hashCode()
        val actionBoxLocals = composerImpl.currentCompositionLocalMap
        val actionBoxMaterialized = ComposedModifiers.materialize(composerImpl, actionModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        ComposeRuntime.updateNode(composerImpl, setMeasurePolicy, actionBoxPolicy)
        ComposeRuntime.updateNode(composerImpl, setLocalMap, actionBoxLocals)
        c_2.t(actionBoxKeyHash, composerImpl, setKeyHash, composerImpl, applyOnInsert)
        ComposeRuntime.updateNode(composerImpl, setModifier, actionBoxMaterialized)
        val actionIcon = ActionIcon.vector()
        val actionIconTint = AppColors.ICON_TINT
        IconKt.icon(actionIcon, null, SizeModifiers.size(modifierCompanion, 18f), actionIconTint, composerImpl, 3504, 0)
        // No end(true) appears between opening the title row and action box and closing the header
        // after the search bar. The row and the box therefore have to be closed inside this call
        // to keep the node tree balanced.
        Layouts.spacer(composerImpl, ComposeUtils.closeAndSpace(composerImpl, true, true, modifierCompanion, smallSpacing))

        // 搜索框
        val queryText = query.value
        val searchModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
        val searchHeight = 40f
        val searchBackground = Graphics.color(4294178038L)
        composerImpl.startReplaceGroup(1471889676)
        var queryChangeValue = composerImpl.rememberedValue()
        if (queryChangeValue === empty) {
            // The updater has no keys because query is itself a remembered state with a fixed
            // identity. It becomes the search bar's change callback, and query feeds visibleGroups
            // on the next composition.
            queryChangeValue = StateUpdater(query as MutableState<Any>, 12)
            composerImpl.updateRememberedValue(queryChangeValue)
        }
        val onQueryChange = queryChangeValue as (String) -> Unit
        composerImpl.end(false)
        SearchField.searchBar(
            queryText, onQueryChange, searchModifier, "\u641c\u7d22\u7fa4\u804a...", searchHeight, mediumSpacing,
            searchBackground, 0L, 0L, 0L, 0L, false, 0.0f, null, null, composerImpl, 1797552, 0, 32640
        )
        // This closes the header column, so the refresh box below is the root column's second
        // child.
        composerImpl.end(true)

        // 下拉刷新列表
        val isRefreshing = refreshing.value
        composerImpl.startReplaceGroup(735656357)
        // The action is rebuilt only when the scope or the context changes. The refreshing, groups
        // and loading states are stable objects, so they are passed in without keys.
        val refreshInvalid = composerImpl.changed(scope) or composerImpl.changed(context)
        var refreshValue = composerImpl.rememberedValue()
        if (refreshInvalid || refreshValue === empty) {
            refreshValue = RefreshGroupsAction(scope, refreshing, groups, loading, context)
            composerImpl.updateRememberedValue(refreshValue)
        }
        val onRefresh = refreshValue as () -> Unit
        composerImpl.end(false)
        // The list content captures the visibleGroups computed in this composition, together with
        // onGroupClick, onActionClick, loading, groups and query.
        RefreshComponents.pullToRefreshBox(
            3456,
            composerImpl,
            onRefresh,
            ComposableLambdas.create(
                1862901178,
                GroupListItems(visibleGroups, onGroupClick, loading, groups, onActionClick, query),
                composerImpl
            ),
            fillMaxSize,
            isRefreshing
        )
        // This closes the root column opened before the header.
        composerImpl.end(true)
    }
    // As in GroupCard, the recompose scope keeps the three callbacks and the original changed
    // bits.
    composerImpl.endRestartGroup()?.updateScope(GroupListRecompose(onIconClick, onGroupClick, onActionClick, changed, 1))
}

/**
 * 加载群列表：非强制刷新且列表为空时显示加载状态，成功后在 IO 线程处理返回的数据。
 */
suspend fun loadGroups(
    groups: MutableState<List<Group>>,
    loading: MutableState<Boolean>,
    context: Context,
    forceRefresh: Boolean
) {
    // The loading state is set only for a non-forced load with nothing shown. Example:
    // forceRefresh false with an empty list sets loading to true, while forceRefresh true leaves
    // loading as it was.
    if (!forceRefresh && groups.value.isEmpty()) {
        loading.value = true
    }
    try {
        val response = ApiClient.getApi().getGroups()
        // The list is replaced only when success is set and data is present. Any other response
        // leaves groups unchanged and falls through to clear loading.
        if (response.success && response.data != null) {
            @Suppress("UNCHECKED_CAST")
            groups.value = response.data as List<Group>
            // withContext suspends until GroupCacheTask finishes on the IO dispatcher, so loading
            // stays set through that work. An exception from the task lands in the catch below,
            // after groups has already been replaced.
            CoroutineCalls.withContext(IoDispatcher.INSTANCE, GroupCacheTask(context, response, null))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops. In that case the loading reset below is
        // not reached.
        throw e
    } catch (e: Exception) {
        // 加载失败时保留当前列表
    }
    // This runs after a success, a non-success response or a caught Exception, ending the loading
    // state in each of those cases.
    loading.value = false
}

/**
 * Offsets travel as Longs holding x's float bits in the high 32 bits and y's float bits in the low
 * 32.
 */
fun toBoundsRect(bounds: LayoutCoordinates): Rect {
    val adjustedBounds = CoordinateBounds.boundsOf(bounds, true)
    // Each corner is mapped to the window on its own, so the Rect spans the two mapped corners.
    val topLeft = bounds.localToWindow(adjustedBounds.topLeft())
    val bottomRight = bounds.localToWindow(
        (adjustedBounds.right.toRawBits().toLong() shl 32) or (adjustedBounds.bottom.toRawBits().toLong() and 0xFFFFFFFFL)
    )
    // The shift takes x from the high half and the mask takes y from the low half, giving left,
    // top, right and bottom in order.
    return Rect(
        Float.fromBits((topLeft shr 32).toInt()),
        Float.fromBits((topLeft and 0xFFFFFFFFL).toInt()),
        Float.fromBits((bottomRight shr 32).toInt()),
        Float.fromBits((bottomRight and 0xFFFFFFFFL).toInt())
    )
}

/** LazyColumn (with the newer overscroll argument, as Z3.A4_2 hands it on), under the name FriendsScreenKt calls. */
fun PullRefreshBox(
    modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.LazyListState?, contentPadding: androidx.compose.foundation.layout.PaddingValues,
    reverseLayout: Boolean, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?, flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
    userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
) = Z3.A4_2.b(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
    overscrollEffect, content, composer, changed, mask)
