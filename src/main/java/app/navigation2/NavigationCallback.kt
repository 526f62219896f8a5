package app.navigation2

import android.content.Context
import androidx.compose.runtime.MutableState

/** Runs after a chat's messages were deleted (kind 1): the result state shows the cleared text, as GroupRequestTask does. */
class NavigationCallback(
    private val context: Context,
    private val resultState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        resultState.value = context.getString(2131820881)
    }
}
