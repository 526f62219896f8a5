package uiutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui3.DispatchAction
import app.ui3.LocationUi
import app.ui4.SelectableItem

/** Hand-driven composer steps (app.ui4.ItemRenderer). */
object ComposeHelpers {
    /** Closes the current group ([isNode]: a node) and opens the replace group [key]; its remembered value. */
    @JvmStatic
    fun nextGroupValue(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** A [spacing] spacer, then the packed font size of [size] sp (as LocationUi.spacedFontSize). */
    @JvmStatic
    fun spacedFontSize(modifier: Modifier, spacing: Number, composer: Composer, size: Int): Long =
        LocationUi.spacedFontSize(modifier, spacing, composer, size)
}

/**
 * A tap over three captured values (app.ui4.ItemRenderer): [kind] 1 toggles a selectable entry's id in the selection
 * set [third] and hands the new set to [second]; 3 opens a hotel order: a locked order goes to [third] (pay), any
 * other to [second] (the order), as DispatchAction kind 3.
 */
@Suppress("UNCHECKED_CAST")
class TripleAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            val entry = first as SelectableItem
            val selection = third as MutableState<Any?>
            val set = selection.value as Set<*>
            selection.value = if (entry.id in set) set - entry.id else set + entry.id
            (second as (Any?) -> Any?).invoke(selection.value)
        } else {
            DispatchAction(first, third, second, 3).invoke()
        }
    }
}
