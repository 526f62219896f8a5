package app.ui

import androidx.compose.runtime.MutableIntState

/**
 * A year or month chip's click in the calendar picker (kind 0 the year, kind 1 the month): the chip's value becomes the
 * state's value.
 */
class PickerValueSelect(private val value: Int, private val state: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.intValue = value
    }
}
