package app.ui.compose

import androidx.compose.runtime.MutableState

/**
 * The scheduled-time date picker's callbacks over its states; [kind] selects one. Kind 4 is the tap
 * PointerHandler2 hands to detectTapGestures when the picker dismisses itself: a tap closes the picker.
 */
class ComposeLambda(
    private val selectedDate: Function2<*, *, *>,
    private val showPickerState: MutableState<Any?>,
    private val tempDateState: MutableState<Any?>,
    private val tempHourState: MutableState<Any?>,
    private val tempMinuteState: MutableState<Any?>,
    private val weekend: MutableState<Any?>,
    private val weekday: MutableState<Any?>,
    private val scheduledTime: MutableState<Any?>,
    private val activeSection: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            4 -> showPickerState.value = false
        }
    }
}
