// The names LambdaDispatch calls, each handing on to what it stands for: the packed forms of Constraints, Dp and
// TextRange the merged code passes, foundation's grid/arrangement/measure helpers, and foundation 1.9's text context
// menu pieces (the data reference its derived state reads, the default items, the classifier's remote actions).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package app.chat.ui

import android.app.RemoteAction
import android.content.Context
import android.graphics.Rect
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.menu.MenuBuilder
import app.navigation2.drawWith
import app.text.TextFieldSelectionState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Constraints as the packed Long it holds. */
val Constraints.packedValue: Long get() = value

/** The max width of packed constraints. */
fun Constraints.Companion.maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

/** [dp] (a Dp as a float) in whole pixels. */
fun Density.roundToPx(dp: Float): Int = Dp(dp).roundToPx()

/** The arrangement's spacing, a Dp as a float. */
fun Arrangement.Horizontal.spacing(): Float = spacing.value

fun Arrangement.Horizontal.arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection,
                                   outPositions: IntArray) =
    with(this) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }

fun GridCells.calculateCellSizes(density: Density, availableSize: Int, spacing: Int): List<Int> =
    with(this) { density.calculateCrossAxisCellSizes(availableSize, spacing) }

fun MeasurePolicy.measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurables, Constraints(constraints)) }

/** A lazy layout's measure lambda run in [scope] with packed [constraints]. */
fun (LazyLayoutMeasureScope.(Constraints) -> MeasureResult).measure(scope: LazyLayoutMeasureScope, constraints: Long): MeasureResult =
    this(scope, Constraints(constraints))

/** The item count (the merged code calls it as a function). */
fun LazyLayoutItemProvider.itemCount(): Int = itemCount

fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: a1.e_2): List<Measurable> =
    subcompose(slotId) { content.invoke(currentComposer, 0) }

/** The bound reference `provider::data` (kind 0: F0.f_2.data) a derived state reads. */
class DataReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
                    @JvmField val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> (boundReceiver as F0.f_2).data()
    }
}

/** A text field's default context menu items: cut, copy, paste and select all, as the selection allows them. */
class DefaultMenuItems(
    @JvmField val state: TextFieldSelectionState,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
) : (MenuBuilder) -> Unit {
    override fun invoke(menu: MenuBuilder) {
        val range = state.selection?.packedValue
        val selected = range != null && (range shr 32) != (range and 0xffffffffL)
        val editable = state.isEditable()
        if (editable && selected) {
            menu.items.add(item("cut", android.R.string.cut, android.R.attr.actionModeCutDrawable) { scope.launch { state.cut() } })
        }
        if (selected) {
            menu.items.add(item("copy", android.R.string.copy, android.R.attr.actionModeCopyDrawable) { scope.launch { state.copy() } })
        }
        if (editable) {
            menu.items.add(item("paste", android.R.string.paste, android.R.attr.actionModePasteDrawable) { scope.launch { state.paste() } })
        }
        menu.items.add(item("selectAll", android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable) { state.selectAll() })
    }

    private fun item(key: String, label: Int, icon: Int, action: () -> Unit) =
        B0.d_2(key, context.getString(label), icon) { session -> action(); session.close() }
}

object RemoteActions {
    /** [action] as a RemoteAction (the cast the merged code checks each classifier action with). */
    @JvmStatic
    fun requireAction(action: Any?): RemoteAction = action as RemoteAction
}

/** Draws the drop-down text context menu of [session] with [data] (ChatHelpers.ChatInput). */
fun TextContextMenu.renderMenu(session: B0.g_2, data: B0.c_2, composer: Composer, changed: Int) =
    drawWith(composer) {
        ChatHelpers.ChatInput(session, object : F0.f_2 {
            override fun data(): B0.c_2 = data
            override fun contentRect(): Rect = Rect()
        }) { session.close() }
    }
