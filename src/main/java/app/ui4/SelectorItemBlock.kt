/*
 * Renders a choice control over a string state, showing its current value among the given items.
 * Mode 0 uses OptionSelector with a StateUpdater; any other mode uses OptionPicker with a
 * ValueStateUpdater.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.state.MutableState

@Composable
fun SelectorItemBlock(initialMode: Int, items: List<String>, request: MutableState<String>) {
    if (initialMode == 0) {
        val selected = request.value
        // remember has no keys here or in the other branch, so the updater stays bound to the
        // first request state passed in, even if a later recomposition passes another.
        val onSelect = remember {
            StateUpdater(request as MutableState<Any>, 8)
        }
        OptionSelector(selected, items, onSelect)
    } else {
        val pickerStyle = optionPickerStyle
        val selected = request.value
        val onSelect = remember {
            ValueStateUpdater(request, 25)
        }
        OptionPicker(selected, items, onSelect)
    }
}
