package app.ui.compose

import androidx.compose.runtime.MutableState

/** A bottom-bar tab tap (CalendarContentLambda kind 6): the tapped tab becomes the state's value. */
class TabSelectAction(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(tab: Any?) {
        state.value = tab
    }
}
