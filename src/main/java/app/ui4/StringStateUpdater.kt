package app.ui4

import androidx.compose.runtime.MutableState

/**
 * Writes each string it receives into target. kind picks a branch, but every branch ends with that
 * same assignment, so target gets the passed value whatever kind is.
 */
class StringStateUpdater(
    private val kind: Int,
    private val target: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        when (kind) {
            0 -> { target.value = value }
            1 -> { target.value = value }
            2 -> { val brush = ScreenUtils.brush; target.value = value }
            else -> { val brush = ScreenUtils.brush; target.value = value }
        }
    }
}
