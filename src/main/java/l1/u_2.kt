package l1

import androidx.compose.ui.focus.FocusRequester

/** l1.u_2 stands for FocusRequester's request: a asks for the focus. */
object u_2 {
    fun a(requester: FocusRequester) = requester.requestFocus()
}
