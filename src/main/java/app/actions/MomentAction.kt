package app.actions

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.Moment
import kotlinx.coroutines.CoroutineScope

/**
 * The click of app.ui3.ComposeContent's moment submit button (its kind 2, with its mode 9). Nothing constructs that
 * kind, and no file shows what the click sends, so this holds what the button hands it and no more.
 */
class MomentAction(
    val scope: CoroutineScope,
    val textState: MutableState<*>,
    val busyState: MutableState<*>,
    val moment: Moment,
    val onDone: () -> Unit,
    val onOther: () -> Unit,
    val mode: Int,
)
