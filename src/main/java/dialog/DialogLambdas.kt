package dialog

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import model.DialogActions

/** Opens (kind 12) or dismisses (kind 11) the dialog whose Boolean [state] holds. */
class DialogStateLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 12
    }
}

/** The confirm dialog's confirm (kind 16): closes it and runs the main screen's dialog action. */
class DialogConfirmLambda(
    private val navController: NavController,
    private val actions: DialogActions,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        state.value = false
        actions.onConfirm(navController)
    }
}
