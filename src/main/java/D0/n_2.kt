package D0

import androidx.compose.runtime.MutableState

// D0.n_2 stands for a compiled value-change lambda: it writes the new value into the state it holds.
class n_2(private val state: MutableState<in String>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) { state.value = value as String }
}
