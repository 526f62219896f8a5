package app.screens

import androidx.compose.runtime.MutableState

/**
 * The chat settings' sheet switches over one shown-state: kinds 14, 18, 19 and 20 open a sheet (delete friend,
 * background, clear history, block), the others (13, 15, 16, 17) dismiss it.
 */
class ReasonContent(private val shown: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        shown.value = kind == 14 || kind >= 18
    }
}
