// app.input's InputMethodHost and TextInputView: what a text input session is attached to (the host's view, through which
// the input method manager is reached) and the view a text input connection edits.
package app.input

import android.view.View

interface InputMethodHost {
    val hostView: Any
}

interface TextInputView {
    val view: View
}
