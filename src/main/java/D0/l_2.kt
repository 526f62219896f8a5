package D0

import androidx.compose.runtime.MutableState

// D0.l_2 stands for a compiled clear lambda: it empties the text state it holds.
class l_2(private val state: MutableState<in String>, private val kind: Int) : () -> Unit {
    override fun invoke() { state.value = "" }
}
