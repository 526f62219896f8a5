package app.widgets

import androidx.compose.runtime.MutableState

/** A drop-down menu line's tap: closes the menu ([expanded]) and runs [onClick]. */
class MenuItemClick(
    private val onClick: () -> Unit,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onClick()
    }
}

/** The settings card's save: hands the three options' values on to [onSave], as a Triple in their order. */
class StatesCallback(
    private val onSave: Function1<*, Unit>,
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>,
    private val third: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSave as (Triple<Boolean, Boolean, Boolean>) -> Unit)(Triple(first.value, second.value, third.value))
    }
}
